/*
 * Eleven shared instances of one composable body that draws nothing. Each reads the change bits it
 * is given and, when the composer allows, skips to the end of its group; otherwise it just
 * returns. Callers can pass any of them where a slot needs content but nothing should appear.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Bodies of the main screen's lambda singletons that draw nothing of their own; each instance
 * only closes its group.
 */
public final class MainActivityKtLambdas implements Function2 {
    /**
     * All instances behave alike; only their identity differs.
     */
    public static final MainActivityKtLambdas lambda1 = new MainActivityKtLambdas();
    public static final MainActivityKtLambdas lambda2 = new MainActivityKtLambdas();
    public static final MainActivityKtLambdas lambda3 = new MainActivityKtLambdas();
    public static final MainActivityKtLambdas lambda4 = new MainActivityKtLambdas();
    public static final MainActivityKtLambdas lambda5 = new MainActivityKtLambdas();
    public static final MainActivityKtLambdas lambda6 = new MainActivityKtLambdas();
    public static final MainActivityKtLambdas lambda8 = new MainActivityKtLambdas();
    public static final MainActivityKtLambdas lambda9 = new MainActivityKtLambdas();
    public static final MainActivityKtLambdas lambda10 = new MainActivityKtLambdas();
    public static final MainActivityKtLambdas lambda11 = new MainActivityKtLambdas();
    public static final MainActivityKtLambdas lambda12 = new MainActivityKtLambdas();

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Skips only when the low two bits of changed equal 2 and the composer is skipping; for
        // example changed 0 gives 0 & 3 = 0, so it falls through and returns.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        // Unit is returned because Function2 must return an Object.
        return Unit.INSTANCE;
    }
}
