/*
 * Stores the arguments of a PresetPhrasesSection call (template type, TTSManager, two callbacks,
 * index and count) so the composition can rerun that section with a new Composer.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syvato.bemyvoice.template.TemplateType;
import com.syvato.bemyvoice.tts.TTSManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PresetPhrasesSectionRestart implements Function2 {

    public final TemplateType type;
    public final TTSManager ttsManager;
    public final Function1 content;
    public final int index;
    public final int count;
    public final Function1 extraContent;
    public final int flags;

    /**
     * Fields keep constructor order, and invoke forwards them in that order: content before index
     * and count, extraContent after them.
     */
    public PresetPhrasesSectionRestart(TemplateType type, TTSManager ttsManager, Function1 content, int index, int count, Function1 extraContent, int flags) {
        this.type = type;
        this.ttsManager = ttsManager;
        this.content = content;
        this.index = index;
        this.count = count;
        this.extraContent = extraContent;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is cast only to reject null or a wrong type; flags 6 become 7 here
        // before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        MainActivityKt.PresetPhrasesSection(this.type, this.ttsManager, this.content, this.index, this.count, this.extraContent, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
