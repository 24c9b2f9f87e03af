/*
 * Holds the context, the list state and two callbacks. When invoked as the actions slot, it passes
 * them, with the row scope and composer it receives, to TopBarActionsKt.TopBarActions.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Actions slot of the category sort top bar: runs the reset and save buttons of TopBarActions.kt
 * on the list state.
 */
public final class TopBarActions implements Function3 {
    /**
     * Set once by the constructor and read on each invocation.
     */
    public final Context context;
    public final MutableState sortItems;
    public final Function0 onSave;
    public final Function0 onBack;

    public TopBarActions(Context context, MutableState sortItems, Function0 onSave, Function0 onBack) {
        this.context = context;
        this.sortItems = sortItems;
        this.onSave = onSave;
        this.onBack = onBack;
    }

    /**
     * Function3 hands over the row scope, the composer and the change bits as Objects; the change
     * bits are not used.
     */
    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // The callbacks come before the list state here, unlike in the constructor, and 0 is
        // passed as the change bits whatever the caller gave.
        TopBarActionsKt.TopBarActions((RowScope) rowScope, this.context, this.onSave, this.onBack, this.sortItems, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
