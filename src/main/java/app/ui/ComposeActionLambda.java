/*
 * Re-runs one of four composables with arguments captured when it was built, which is the shape of
 * a restart callback: Compose calls invoke with a Composer and an int, and $switch picks the
 * composable. The int passed in is read and dropped. The captured $$changedOuter, with its lowest
 * bit set, goes through updateChangedFlags instead. The three value fields change type from branch
 * to branch, so each instance only works with the branch whose casts fit what its constructor
 * stored.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util.ComposeUtils;
import app.widgets.ActionButtons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int $switch;
    public final Function0 $actionOn;
    /**
     * A String for branches 0, 1 and the default branch, but a Function0 for branch 2.
     */
    public final Object $labelProp;
    /**
     * A Function1 for branch 0, a Function0 for branches 1 and 2, and a String for the default
     * branch.
     */
    public final Object $itemListProp;
    public final int $$changedOuter;
    /**
     * Fixes $switch to 1, the ActionItem branch, where secondAction becomes the third argument.
     */
    public ComposeActionLambda(String label, Function0 action, Function0 secondAction, int changedOuter) {
        this.$switch = 1;
        this.$labelProp = label;
        this.$actionOn = action;
        this.$itemListProp = secondAction;
        this.$$changedOuter = changedOuter;
    }
    /**
     * General form for branch 0, where itemList must be a Function1, and for the default branch,
     * where it must be a String. Any switch other than 0, 1 or 2 reaches SettingsItem.
     */
    public ComposeActionLambda(String label, Object itemList, Function0 action, int changedOuter, int theSwitch) {
        this.$switch = theSwitch;
        this.$labelProp = label;
        this.$itemListProp = itemList;
        this.$actionOn = action;
        this.$$changedOuter = changedOuter;
    }
    /**
     * Fixes $switch to 2, the ActionButtons.Show branch, where all three captured values are
     * Function0.
     */
    public ComposeActionLambda(Function0 action, Function0 labelAction, Function0 secondAction, int changedOuter) {
        this.$switch = 2;
        this.$actionOn = action;
        this.$labelProp = labelAction;
        this.$itemListProp = secondAction;
        this.$$changedOuter = changedOuter;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$switch) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                MainActivityKt.InputSection((String) this.$labelProp, (Function1) this.$itemListProp, this.$actionOn, composer, RecomposeScopeImplKt.updateChangedFlags($$changedOuter | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                ComposeUtils.ActionItem((String) this.$labelProp, this.$actionOn, (Function0) this.$itemListProp, composer, RecomposeScopeImplKt.updateChangedFlags($$changedOuter | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                ActionButtons.Show(this.$actionOn, (Function0) this.$labelProp, (Function0) this.$itemListProp, composer, RecomposeScopeImplKt.updateChangedFlags($$changedOuter | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                ConfirmDialogs.SettingsItem((String) this.$labelProp, (String) this.$itemListProp, this.$actionOn, composer, RecomposeScopeImplKt.updateChangedFlags($$changedOuter | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
