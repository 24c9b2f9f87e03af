/*
 * Four ComposableLambda singletons built at class load around MainActivityKtLambdas.lambda1 to
 * lambda4, with tracking off.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MainActivityLambdas {
    /**
     * Same body object as ComposableSingletons.lambda1, but under another key, so the two form
     * separate groups.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1046590858, false, MainActivityKtLambdas.lambda1);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(587461006, false, MainActivityKtLambdas.lambda2);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1665863010, false, MainActivityKtLambdas.lambda3);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(12355218, false, MainActivityKtLambdas.lambda4);
}
