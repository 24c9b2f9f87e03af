/*
 * Composable body that draws a string resource in Black font weight with the theme's titleLarge
 * style through ComposeCalls.Text. It draws unless the changed bits equal 2 while the composer is
 * skipping, where skipToGroupEnd keeps the earlier output. Its key, -899128792, is the one
 * ComposableSingletons.lambda3 uses for INSTANCE.
 */
package app.ui;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleBlackTextLambda implements Function2 {
    /**
     * Stateless, so a single shared instance serves every composition.
     */
    public static final TitleBlackTextLambda INSTANCE = new TitleBlackTextLambda();
    public TitleBlackTextLambda() {
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-899128792, intValue, -1, "com.example.bemyvoice.ComposableSingletons$MainActivityKt.lambda-3.<anonymous> (MainActivity.kt:276)");
            }
            ComposeCalls.Text(StringResources_androidKt.stringResource(2131296257, composer, 0), FontWeight.Companion.getBlack(), MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleLarge(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
