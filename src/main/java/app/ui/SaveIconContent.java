/*
 * Draws the default filled check-mark icon with a fixed content description as a stateless
 * composable slot body, shared through one instance.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SaveIconContent implements Function2 {
    /**
     * Holds no per-call state, so every slot that uses it can reuse this one object.
     */
    public static final SaveIconContent instance = new SaveIconContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer writer = (Composer)composerObj;
        int intValue = ((Number)changedObj).intValue();
        // Skips only when the flag value ends in binary 10 and the composer is skipping; the trace
        // and icon calls below run on every other path.
        if ((intValue & 3) == 2 && writer.getSkipping()) {
            writer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1995606525, intValue, -1, "com.syvato.bemyvoice.ComposableSingletons$TemplateSortScreenKt.lambda-4.<anonymous> (TemplateSortScreen.kt:78)");
            }

            ComposeCalls.Icon(CheckKt.getCheck(Icons.INSTANCE.getDefault()), "保存排序", writer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
