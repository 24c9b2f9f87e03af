package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import functions.ClickAction;
import functions.ItemBuilder;
import functions.NodeSetter;

/**
 * Restart body that calls ConfirmDialog again with the captured arguments when its scope
 * recomposes.
 */
public final class ConfirmDialogContent implements NodeSetter {

    public final ClickAction title;
    public final ClickAction message;
    public final ClickAction confirmLabel;
    public final ClickAction dismissLabel;
    public final ItemBuilder content;
    public final int flags;

    public ConfirmDialogContent(ClickAction onDismissRequest, ClickAction onConfirm, ClickAction confirmText, ClickAction dismissText, ItemBuilder dialogContent, int flags) {
        this.title = onDismissRequest;
        this.message = onConfirm;
        this.confirmLabel = confirmText;
        this.dismissLabel = dismissText;
        this.content = dialogContent;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 1 forces the call to recompose rather than skip; updateChangedFlags then
        // normalises the stored flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ClickAction clickAction = this.message;
        ClickAction clickAction2 = this.confirmLabel;
        ClickAction clickAction3 = this.dismissLabel;
        ItemBuilder itemBuilder = this.content;
        ClickAction clickAction4 = this.title;
        // The arguments keep their constructor order: title is the dismiss request and message is
        // the confirm action.
        ConfirmDialogs.ConfirmDialog(clickAction4, clickAction, clickAction2, clickAction3, itemBuilder, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
