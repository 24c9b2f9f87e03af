/*
 * Draws the default filled back-arrow icon with a fixed content description as a composable slot
 * body; it keeps no state, so one shared instance is enough.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackIconContent implements Function2 {
    /**
     * SettingsScreenSingletons.backIcon wraps this instance under key 318687120, the same key its
     * trace event uses.
     */
    public static final BackIconContent instance = new BackIconContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer writer = (Composer)composerObj;
        int intValue = ((Number)changedObj).intValue();
        // Changed 6 gives 6 & 3 = 2, so the body is skipped when the composer allows it; changed 1
        // gives 1, and the icon is drawn.
        if ((intValue & 3) == 2 && writer.getSkipping()) {
            writer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(318687120, intValue, -1, "com.syvato.bemyvoice.ComposableSingletons$SettingsScreenKt.lambda-2.<anonymous> (SettingsScreen.kt:54)");
            }

            ComposeCalls.Icon(ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault()), "\u8fd4\u56de", writer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
