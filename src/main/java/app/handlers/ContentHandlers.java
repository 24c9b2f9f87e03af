package app.handlers;

import androidx.activity.compose.PredictiveBackHandlerKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Compiled-form entry point of PredictiveBackHandler(enabled, onBack), whose suspend onBack takes
 * the flow of back events.
 */
public final class ContentHandlers {
    private ContentHandlers() {
    }

    public static void handleContent(boolean enabled, Function2 onBack, Composer composer, int changed) {
        // changed carries the caller's change flags through. The final 0 means no parameter takes
        // its default.
        PredictiveBackHandlerKt.PredictiveBackHandler(enabled, onBack, composer, changed, 0);
    }
}
