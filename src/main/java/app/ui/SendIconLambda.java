/*
 * Composable body that draws a painter-resource icon through ComposeCalls.WhiteIcon at size 24
 * with a fixed content description. It draws unless the changed bits equal 2 while the composer is
 * skipping, where skipToGroupEnd keeps the previous output. Its trace key, -1348336540, matches
 * ComposableSingletons.lambda7, which wraps INSTANCE.
 */
package app.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SendIconLambda implements Function2 {
    /**
     * Stateless, so one shared instance is enough.
     */
    public static final SendIconLambda INSTANCE = new SendIconLambda();
    public SendIconLambda() {
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1348336540, intValue, -1, "com.example.bemyvoice.ComposableSingletons$MainActivityKt.lambda-7.<anonymous> (MainActivity.kt:713)");
            }
            ComposeCalls.WhiteIcon(PainterResources_androidKt.painterResource(2130968603, composer, 0), "\u53d1\u9001\u6717\u8bfb", 24, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
