/*
 * Draws the default filled back-arrow icon with a fixed content description as a stateless
 * composable body, shared through INSTANCE and wrapped once by
 * CustomTemplateSortComposables.backIconLambda.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackIconLambda implements Function2 {

    public static final BackIconLambda INSTANCE = new BackIconLambda();

    public BackIconLambda() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the changed mask are 2 (for a mask of 6, 6 & 3 = 2) and the
        // composer allows skipping, the earlier output is kept and the icon call does not run.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key matches the key backIconLambda registers, so trace events line up
                // with that lambda.
                ComposerKt.traceEventStart(-1714819605, intValue, -1, "com.syvato.bemyvoice.ComposableSingletons$CustomTemplateSortScreenKt.lambda-2.<anonymous> (CustomTemplateSortScreen.kt:65)");
            }
            ComposeCalls.Icon(ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault()), "返回", composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
