package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syvato.bemyvoice.template.TemplateType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart body for CategoryTabsSection; index and count are passed through exactly as they were
 * captured.
 */
public final class TemplateCardContent implements Function2 {

    public final TemplateType type;
    public final Function1 content;
    public final int index;
    public final int count;
    public final int flags;

    public TemplateCardContent(TemplateType title, Function1 content, int description, int count, int flags) {
        this.type = title;
        this.content = content;
        this.index = description;
        this.count = count;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 into the flags forces this call to recompose instead of being skipped.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        MainActivityKt.CategoryTabsSection(this.type, this.content, this.index, this.count, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
