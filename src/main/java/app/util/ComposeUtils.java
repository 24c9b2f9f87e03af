package app.util;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

import app.ui.MainActivityKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

/**
 * Compiled-form entry points that the Java and Kotlin restart bodies call with their Composer.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** Rethrows the failure that a coroutine was resumed with. */
    public static void throwOnFailure(Object result) {
        // Returns normally for a success value; for a failure value the wrapped exception is
        // thrown.
        ResultKt.throwOnFailure(result);
    }

    /** BackHandler(enabled, onBack): onBack runs on system back while enabled. */
    public static void handleAction(boolean enabled, Function0 onBack, Composer composer, int changed) {
        // The trailing 0 is the default mask, meaning every argument is given explicitly.
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 0);
    }

    /** An item that shows the label; action runs on a click, secondAction on a long press. */
    public static void ActionItem(String label, Function0 action, Function0 secondAction, Composer composer, int changed) {
        MainActivityKt.MessageItem(label, false, action, secondAction, composer, 0);
    }
}
