/*
 * Restart callback that calls TemplateSortScreenKt.TemplateSortItemCard again with the item, index
 * and isLast captured when it was built. The int Compose passes is ignored. The captured
 * $$changedOuter, with its lowest bit set, goes through updateChangedFlags, so the card reruns
 * with the argument flags it first had.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syvato.bemyvoice.template.TemplateSortItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TemplateSortItemLambda implements Function2 {
    public final TemplateSortItem $item;
    public final int $index;
    public final boolean $isLast;
    public final int $$changedOuter;
    public TemplateSortItemLambda(TemplateSortItem templateSortItem, int index, boolean isLast, int changedOuter) {
        this.$item = templateSortItem;
        this.$index = index;
        this.$isLast = isLast;
        this.$$changedOuter = changedOuter;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        TemplateSortScreenKt.TemplateSortItemCard(this.$item, this.$index, this.$isLast, composer, RecomposeScopeImplKt.updateChangedFlags($$changedOuter | 1));
        return Unit.INSTANCE;
    }
}
