/*
 * Keeps the arguments of a MainScreen call so the composition can restart it with a new Composer,
 * forwarding the two callbacks, the TTSManager, index and enabled flag unchanged.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syvato.bemyvoice.tts.TTSManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MainScreenRestart implements Function2 {

    public final Function0 onClick;
    public final TTSManager ttsManager;
    public final int index;
    public final boolean enabled;
    public final Function0 onToggle;
    public final int flags;

    /**
     * The first callback is stored as onClick and the last as onToggle, and invoke passes them
     * back in those same positions.
     */
    public MainScreenRestart(Function0 onNavigateToSettings, TTSManager ttsManager, int index, boolean enabled, Function0 onTemplatesRefreshed, int flags) {
        this.onClick = onNavigateToSettings;
        this.ttsManager = ttsManager;
        this.index = index;
        this.enabled = enabled;
        this.onToggle = onTemplatesRefreshed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only checked by the cast; flags get bit 0 set, so 8 becomes 9,
        // before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        MainActivityKt.MainScreen(this.onClick, this.ttsManager, this.index, this.enabled, this.onToggle, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
