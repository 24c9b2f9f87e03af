package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable lambda singletons of the category sort screen; the key equals the body's trace key.
 */
public abstract class TemplateSortComposables {
    /**
     * Created once when the class loads, so every category sort screen reuses this title lambda.
     */
    public static final ComposableLambda title = ComposableLambdaKt.composableLambdaInstance(1615757292, false, TemplateSortTitleContent.instance);
}
