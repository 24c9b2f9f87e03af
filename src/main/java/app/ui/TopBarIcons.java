package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable lambda singletons of the category sort screen; the key equals the body's trace key.
 */
public abstract class TopBarIcons {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1615757292, false, TemplateSortTitleContent.instance);
}
