package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Singletons for the playing dialog; the title key must equal the one traced in
 * PlayingDialogTextLambda.
 */
public abstract class PlayingDialogLambdas {
    public static final ComposableLambda stopLabel = ComposableLambdaKt.composableLambdaInstance(-1005214008, false, PlayingDialogStopLabel.INSTANCE);
    public static final ComposableLambda title = ComposableLambdaKt.composableLambdaInstance(1099619041, false, PlayingDialogTextLambda.INSTANCE);
}
