/*
 * Renders a screen title from a string resource, bold and in the theme's titleLarge style,
 * following the same steps as SettingsTitleContent with a different resource and trace key.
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

public final class TemplateSortTitleContent implements Function2 {
    public static final TemplateSortTitleContent instance = new TemplateSortTitleContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer writer = (Composer)composerObj;
        int param = ((Number)changedObj).intValue();
        // The body runs unless the low two flag bits are 2 and the composer may skip; changed 3
        // gives 3 & 3 = 3, and the body runs.
        if ((param & 3) == 2 && writer.getSkipping()) {
            writer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1615757292, param, -1, "com.syvato.bemyvoice.ComposableSingletons$TemplateSortScreenKt.lambda-1.<anonymous> (TemplateSortScreen.kt:48)");
            }

            // Apart from the trace key, this resource id is the only value that differs from
            // SettingsTitleContent, so changing the shown title means changing this id or the
            // resource it names.
            String str = StringResources_androidKt.stringResource(2131296357, writer, 0);
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(writer, MaterialTheme.$stable).getTitleLarge();
            ComposeCalls.Text(str, FontWeight.Companion.getBold(), textStyle, writer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
