/*
 * Draws the default filled back-arrow icon with a fixed content description as a stateless
 * composable slot body, matching BackIconContent except for its trace key.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TemplateBackIconContent implements Function2 {
    public static final TemplateBackIconContent instance = new TemplateBackIconContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer writer = (Composer)composerObj;
        int intValue = ((Number)changedObj).intValue();
        // Flag bits masked with 3 equal to 2, together with a skipping composer, mean the earlier
        // output stands; changed 10 gives 10 & 3 = 2 and skips.
        if ((intValue & 3) == 2 && writer.getSkipping()) {
            writer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Key 1032691147 differs from BackIconContent's 318687120, so trace events tell
                // the two back icons apart.
                ComposerKt.traceEventStart(1032691147, intValue, -1, "com.syvato.bemyvoice.ComposableSingletons$TemplateSortScreenKt.lambda-2.<anonymous> (TemplateSortScreen.kt:56)");
            }

            ComposeCalls.Icon(ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault()), "\u8fd4\u56de", writer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
