package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Singletons for the playing dialog; the lambda2 key must equal the one traced in
 * PlayingDialogTextLambda.
 */
public abstract class PlayingDialogLambdas {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1005214008, false, PlayingDialogLambda1.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1099619041, false, PlayingDialogTextLambda.INSTANCE);
}
