package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syvato.bemyvoice.template.TemplateType;
import com.syvato.bemyvoice.tts.TTSManager;

import kotlin.Unit;
import functions.ItemBuilder;
import functions.NodeSetter;

/**
 * Restart body for PresetPhrasesSection; the seven captured values are passed on in constructor
 * order.
 */
public final class TemplateSortContent implements NodeSetter {

    public final TemplateType type;
    public final TTSManager ttsManager;
    public final ItemBuilder content;
    public final int index;
    public final int count;
    public final ItemBuilder extraContent;
    public final int flags;

    public TemplateSortContent(TemplateType type, TTSManager ttsManger, ItemBuilder presetPhrases, int selectedIndex, int count, ItemBuilder clearPreset, int flags) {
        this.type = type;
        this.ttsManager = ttsManger;
        this.content = presetPhrases;
        this.index = selectedIndex;
        this.count = count;
        this.extraContent = clearPreset;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Forcing bit 1 makes the restarted section recompose even when its inputs look unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        MainActivityKt.PresetPhrasesSection(this.type, this.ttsManager, this.content, this.index, this.count, this.extraContent, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
