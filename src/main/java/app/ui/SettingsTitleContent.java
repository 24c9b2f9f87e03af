/*
 * Renders the settings screen title: text read from a string resource, drawn bold in the current
 * theme's titleLarge style, as a stateless shared composable slot body.
 */
package app.ui;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsTitleContent implements Function2 {
    public static final SettingsTitleContent instance = new SettingsTitleContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer writer = (Composer)composerObj;
        int param = ((Number)changedObj).intValue();
        // A value of 2 in the low two bits with a skipping composer leaves the earlier title in
        // place without reading resources or the theme.
        if ((param & 3) == 2 && writer.getSkipping()) {
            writer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key matches the key used for this lambda in SettingsScreenSingletons;
                // keep both in sync.
                ComposerKt.traceEventStart(-9508111, param, -1, "com.syvato.bemyvoice.ComposableSingletons$SettingsScreenKt.lambda-1.<anonymous> (SettingsScreen.kt:46)");
            }

            // Resolved through the composer on each run of the body, so the text comes from the
            // current resources.
            String str = StringResources_androidKt.stringResource(2131296348, writer, 0);
            // Reads the typography of the MaterialTheme in effect at this point, so the title
            // takes titleLarge from whatever theme wraps it.
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(writer, MaterialTheme.$stable).getTitleLarge();
            ComposeCalls.Text(str, FontWeight.Companion.getBold(), textStyle, writer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
