/*
 * Draws the default filled refresh icon with a fixed content description as a stateless composable
 * slot body, shared through one instance.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefreshIconContent implements Function2 {
    public static final RefreshIconContent instance = new RefreshIconContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer writer = (Composer)composerObj;
        int param = ((Number)changedObj).intValue();
        // When the low two flag bits equal 2 and the composer can skip, the group is skipped;
        // changed 2 meets that, while changed 0 does not and the icon is drawn.
        if ((param & 3) == 2 && writer.getSkipping()) {
            writer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(428513690, param, -1, "com.syvato.bemyvoice.ComposableSingletons$TemplateSortScreenKt.lambda-3.<anonymous> (TemplateSortScreen.kt:67)");
            }

            // Icons.Default selects the filled icon style.
            Icons instance = Icons.INSTANCE;
            ComposeCalls.Icon(RefreshKt.getRefresh(instance.getDefault()), "重置排序", writer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
