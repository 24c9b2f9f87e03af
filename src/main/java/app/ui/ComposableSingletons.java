/*
 * Builds twelve ComposableLambda objects once, when the class loads, each with a fixed group key,
 * tracking off through the false argument, and a body that is either a MainActivityKtLambdas entry
 * or the INSTANCE of a body class. Screens read these fields instead of making new lambdas, so
 * composition gets the same object on every pass.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Compose lambda singletons of the main screen, numbered as in the trace labels (lambda-3, lambda-4, lambda-7).
public abstract class ComposableSingletons {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(118527341, false, MainActivityKtLambdas.lambda1);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(487415554, false, MainActivityKtLambdas.lambda2);
    /**
     * Key -899128792 is the number TitleBlackTextLambda passes to traceEventStart, so its trace
     * events match this group.
     */
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-899128792, false, TitleBlackTextLambda.INSTANCE);
    /**
     * Key -358396870 matches the key traced by SettingsIconLambda.
     */
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-358396870, false, SettingsIconLambda.INSTANCE);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-581004884, false, MainActivityKtLambdas.lambda5);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(658451776, false, MainActivityKtLambdas.lambda6);
    /**
     * Key -1348336540 matches the key traced by SendIconLambda.
     */
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-1348336540, false, SendIconLambda.INSTANCE);
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(883357741, false, MainActivityKtLambdas.lambda8);
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(934114326, false, MainActivityKtLambdas.lambda9);
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(858275765, false, MainActivityKtLambdas.lambda10);
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(782437204, false, MainActivityKtLambdas.lambda11);
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(-1568427951, false, MainActivityKtLambdas.lambda12);
}
