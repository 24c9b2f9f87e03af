/*
 * Shows one fixed string as body text in the current theme's bodyLarge style through
 * ComposeCalls.StartText.
 */
package app.ui;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {

    public final String text;

    public TextContent(String text) {
        this.text = text;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // With low mask bits equal to 2 (for example 6 & 3 = 2) and skipping allowed, the text is
        // not composed again.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing starts only while a trace is active, and the matching end call below
                // closes it.
                ComposerKt.traceEventStart(-1214186176, intValue, -1, "com.syvato.bemyvoice.PlayingDialog.<anonymous> (PlayingDialog.kt:28)");
            }
            String str = text;
            // The style is read from the MaterialTheme around this lambda, so the text follows
            // that theme's typography.
            TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge();
            TextAlign.Companion companion = TextAlign.Companion;
            ComposeCalls.StartText(str, bodyLarge, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
