/*
 * Emits the main screen's top app bar through ComposeCalls.TransparentTopAppBar, passing a shared
 * title lambda and a remembered navigation slot that wraps the back action given at construction.
 */
package app.ui;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MainTopBarContent implements Function2 {
    /**
     * Captured once at construction and handed to the navigation slot on every run of the body.
     */
    public final Function0 backAction;

    public MainTopBarContent(Function0 backAction) {
        this.backAction = backAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer writer = (Composer)composerObj;
        int param = ((Number)changedObj).intValue();
        // Low flag bits of 2 with a skipping composer mean nothing changed, so the bar emitted
        // before is kept and none of the calls below run.
        if ((param & 3) == 2 && writer.getSkipping()) {
            writer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1218478484, param, -1, "com.syvato.bemyvoice.MainScreen.<anonymous> (MainActivity.kt:274)");
            }

            // Top bar with a transparent container; the navigation slot is bound to backAction
            ComposeCalls.TransparentTopAppBar(ComposableSingletons.lambda3, null, ComposableLambdaKt.rememberComposableLambda(704076829, true, new ComposableSlotLambda(0, this.backAction), writer, 54), writer, 0);
            // Closes the trace event opened above; both calls sit under the same tracing check, so
            // they pair up.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
