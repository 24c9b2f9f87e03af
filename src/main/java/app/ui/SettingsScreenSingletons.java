/*
 * Holds the settings screen's composable lambdas, each built once when the class loads and shared
 * by every caller.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Shared composable lambdas of the settings screen
public abstract class SettingsScreenSingletons {
    /**
     * Key -9508111 matches the trace key inside SettingsTitleContent; the false flag builds the
     * lambda untracked.
     */
    public static final ComposableLambda title = ComposableLambdaKt.composableLambdaInstance(-9508111, false, SettingsTitleContent.instance);
    public static final ComposableLambda backIcon = ComposableLambdaKt.composableLambdaInstance(318687120, false, BackIconContent.instance);
    public static final ComposableLambda versionFooter = ComposableLambdaKt.composableLambdaInstance(-963080175, false, SettingsVersionFooter.INSTANCE);
}
