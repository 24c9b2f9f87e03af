/*
 * Creates the title, back-icon and save-icon composable lambdas once at class load so every use
 * shares the same instances; each key equals the trace key inside its body, and false marks them
 * as not tracked.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CustomTemplateSortComposables {
    public static final ComposableLambda sortTitleLambda = ComposableLambdaKt.composableLambdaInstance(120301196, false, SortTitleLambda.INSTANCE);
    public static final ComposableLambda backIconLambda = ComposableLambdaKt.composableLambdaInstance(-1714819605, false, BackIconLambda.INSTANCE);
    public static final ComposableLambda saveIconLambda = ComposableLambdaKt.composableLambdaInstance(-1357337798, false, SaveIconLambda.INSTANCE);
}
