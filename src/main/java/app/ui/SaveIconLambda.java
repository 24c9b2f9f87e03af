/*
 * Draws the default filled check icon with a fixed content description as a stateless composable
 * body, shared through INSTANCE and wrapped by saveIconLambda.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SaveIconLambda implements Function2 {

    public static final SaveIconLambda INSTANCE = new SaveIconLambda();

    public SaveIconLambda() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // With a changed mask such as 2 (2 & 3 = 2) and skipping allowed, the group is skipped and
        // the icon keeps its earlier output.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Trace start and end are guarded by the same check, so they always come in pairs.
                ComposerKt.traceEventStart(-1357337798, intValue, -1, "com.syvato.bemyvoice.ComposableSingletons$CustomTemplateSortScreenKt.lambda-3.<anonymous> (CustomTemplateSortScreen.kt:80)");
            }
            ComposeCalls.Icon(CheckKt.getCheck(Icons.INSTANCE.getDefault()), "保存排序", composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
