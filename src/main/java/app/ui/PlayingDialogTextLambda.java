/*
 * Composable body that draws unless the low two bits of the changed int equal 2 while the composer
 * is skipping, in which case skipToGroupEnd keeps the earlier output. For example, changed 2
 * during a skipping pass draws nothing new, while changed 3 draws. When tracing is on, trace
 * events wrap the draw with key 1099619041, the key PlayingDialogLambdas.title is built with.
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

/**
 * Stateless composable drawing the playing-dialog title string in bold title-large style; it backs
 * PlayingDialogLambdas.title.
 */
public final class PlayingDialogTextLambda implements Function2 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final PlayingDialogTextLambda INSTANCE = new PlayingDialogTextLambda();
    public PlayingDialogTextLambda() {
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1099619041, intValue, -1, "com.example.bemyvoice.ComposableSingletons$PlayingDialogKt.lambda-2.<anonymous> (PlayingDialog.kt:21)");
            }
            ComposeCalls.Text(StringResources_androidKt.stringResource(2131296339, composer, 0), FontWeight.Companion.getBold(), MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleLarge(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
