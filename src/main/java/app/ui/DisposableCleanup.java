package app.ui;

import androidx.compose.runtime.DisposableEffectResult;

import com.syvato.bemyvoice.tts.TTSManager;
import app.compose.EnabledTarget;
import app.compose.DispatcherCallback;

/**
 * Cleanup for one resource; the switch sets its type, so a wrong pair fails with a cast error.
 */
public final class DisposableCleanup implements DisposableEffectResult {
    // Selects which kind of resource is released.
    public final int $switch;
    public final Object $ttsManager;
    public DisposableCleanup(Object tts, int theSwitch) {
        this.$switch = theSwitch;
        this.$ttsManager = tts;
    }
    @Override
    public final void dispose() {
        switch (this.$switch) {
            case 0:
                ((TTSManager) this.$ttsManager).shutdown();
                break;
            case 1:
                ((EnabledTarget) this.$ttsManager).remove();
                break;
            default:
                ((DispatcherCallback) this.$ttsManager).remove();
                break;
        }
    }
}
