/*
 * Composable body that shows the Material default Settings icon with a fixed content description
 * through ComposeCalls.Icon. It skips with skipToGroupEnd when the changed bits equal 2 and the
 * composer is skipping. Otherwise it draws, between trace events when tracing is on. Its key,
 * -358396870, is shared with ComposableSingletons.lambda4.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsIconLambda implements Function2 {
    /**
     * Stateless, so one instance is shared.
     */
    public static final SettingsIconLambda INSTANCE = new SettingsIconLambda();
    public SettingsIconLambda() {
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-358396870, intValue, -1, "com.example.bemyvoice.ComposableSingletons$MainActivityKt.lambda-4.<anonymous> (MainActivity.kt:284)");
            }
            ComposeCalls.Icon(SettingsKt.getSettings(Icons.INSTANCE.getDefault()), "\u8bbe\u7f6e", composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
