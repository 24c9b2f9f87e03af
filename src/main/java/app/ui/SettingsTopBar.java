/*
 * Draws the settings screen's top app bar through ComposeCalls.TransparentTopAppBar, supplying the
 * shared title from SettingsScreenSingletons and a remembered composable built from onBack.
 */
package app.ui;

import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsTopBar implements Function2 {

    public final Function0 onBack;

    public SettingsTopBar(Function0 onBack) {
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Low mask bits equal to 2 (for instance 6 & 3 = 2) plus a composer that may skip leave
        // the bar as it was.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1557060909, intValue, -1, "com.syvato.bemyvoice.SettingsScreen.<anonymous> (SettingsScreen.kt:44)");
            }
            // rememberComposableLambda keeps one lambda object across recompositions under key
            // 1748119027 and updates its body, so the app bar receives a stable argument while
            // still calling the latest onBack.
            ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(1748119027, true, new ScreenContentLambda(2, this.onBack), composer, 54);
            ComposeCalls.TransparentTopAppBar(SettingsScreenSingletons.title, rememberComposableLambda, null, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
