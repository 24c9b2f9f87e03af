/*
 * Holds the arguments of one CategoryTabsSection call so the composition can run it again with a
 * fresh Composer; each invoke replays the same type, content, index and count.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syvato.bemyvoice.template.TemplateType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CategoryTabsSectionRestart implements Function2 {

    public final TemplateType type;
    public final Function1 content;
    public final int index;
    public final int count;
    public final int flags;

    public CategoryTabsSectionRestart(TemplateType type, Function1 content, int index, int count, int flags) {
        this.type = type;
        this.content = content;
        this.index = index;
        this.count = count;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument must be a non-null Integer or the cast throws, and its value is
        // otherwise unused; setting the lowest bit turns stored flags 4 into 5 before
        // updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        MainActivityKt.CategoryTabsSection(this.type, this.content, this.index, this.count, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
