/*
 * Replays one ConfirmDialogs.ConfirmDialog call with the five stored callbacks whenever the
 * composition restarts it, passing the new Composer each time.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialogContent implements Function2 {

    public final Function0 title;
    public final Function0 message;
    public final Function0 confirmLabel;
    public final Function0 dismissLabel;
    public final Function1 content;
    public final int flags;

    /**
     * Arguments are stored by position: the first goes to title, the second to message, then
     * confirmLabel, dismissLabel and content.
     */
    public ConfirmDialogContent(Function0 onDismissRequest, Function0 onConfirm, Function0 confirmText, Function0 dismissText, Function1 dialogContent, int flags) {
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
        // The Integer argument is only cast, which rejects null or a wrong type; stored flags 2
        // become 3 here by setting bit 0.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Function0 clickAction = this.message;
        Function0 clickAction2 = this.confirmLabel;
        Function0 clickAction3 = this.dismissLabel;
        Function1 itemBuilder = this.content;
        Function0 clickAction4 = this.title;
        // The call receives the fields in constructor order, title first and content last, so each
        // position matches what the creator passed.
        ConfirmDialogs.ConfirmDialog(clickAction4, clickAction, clickAction2, clickAction3, itemBuilder, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
