/*
 * Draws the sort screen's title text from a string resource in the theme's titleLarge style made
 * bold; the body is stateless and shared through INSTANCE and sortTitleLambda.
 */
package app.ui;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.syvato.bemyvoice.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SortTitleLambda implements Function2 {

    public static final SortTitleLambda INSTANCE = new SortTitleLambda();

    public SortTitleLambda() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Low two bits equal to 2 (6 & 3 = 2, for example) with skipping allowed keep the earlier
        // text and skip both the resource and the theme reads.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(120301196, intValue, -1, "com.syvato.bemyvoice.ComposableSingletons$CustomTemplateSortScreenKt.lambda-1.<anonymous> (CustomTemplateSortScreen.kt:57)");
            }
            // The title is looked up on each composition rather than stored in a field, so it
            // follows the current resources.
            String stringResource = StringResources_androidKt.stringResource(R.string.custom_template_sort_title, composer, 0);
            // Typography comes from the MaterialTheme around this lambda, so the size follows that
            // theme; bold is passed to ComposeCalls.Text as a separate argument.
            TextStyle titleLarge = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleLarge();
            FontWeight.Companion companion = FontWeight.Companion;
            ComposeCalls.Text(stringResource, companion.getBold(), titleLarge, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
