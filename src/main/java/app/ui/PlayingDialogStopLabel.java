/*
 * Draws the stop label in medium weight with the theme's bodyLarge style, and skips to the end of
 * its group when the composer allows it.
 */
package app.ui;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Label of the playing dialog's stop button.
 */
public final class PlayingDialogStopLabel implements Function2 {
    public static final PlayingDialogStopLabel INSTANCE = new PlayingDialogStopLabel();

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Draws unless the low two change bits equal 2 and the composer is skipping; for example
        // p2 = 0 gives 0 & 3 = 0, so the label is drawn.
        if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
            ComposeCalls.Text("\u505c\u6b62\u6717\u8bfb", FontWeight.Companion.getMedium(), MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
