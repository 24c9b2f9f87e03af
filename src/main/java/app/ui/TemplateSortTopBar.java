/*
 * Composable body for the template sort screen's top bar. It calls
 * ComposeCalls.TransparentTopAppBar with TemplateSortComposables.title and two lambdas kept by
 * rememberComposableLambda: ScreenContentLambda with selector 5 and $onBack, then TopBarActions
 * with the context, the dialog state, $onSave and $onBack. rememberComposableLambda keeps one
 * lambda object per key and swaps in the new body each pass, so the captured callbacks stay
 * current. It skips when the changed bits equal 2 and the composer is skipping.
 */
package app.ui;

import android.content.Context;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TemplateSortTopBar implements Function2 {
    public final Function0 $onBack;
    public final Context $context;
    public final Function0 $onSave;
    public final MutableState $dialogState;
    public TemplateSortTopBar(Context context, MutableState mutableState, Function0 onBack, Function0 onSave) {
        this.$onBack = onBack;
        this.$context = context;
        this.$onSave = onSave;
        this.$dialogState = mutableState;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1372440360, intValue, -1, "com.example.bemyvoice.TemplateSortScreen.<anonymous> (TemplateSortScreen.kt:46)");
            }
            ComposeCalls.TransparentTopAppBar(TemplateSortComposables.title, ComposableLambdaKt.rememberComposableLambda(-2011828114, true, new ScreenContentLambda(5, this.$onBack), composer, 54), ComposableLambdaKt.rememberComposableLambda(956403287, true, new TopBarActions(this.$context, this.$dialogState, this.$onSave, this.$onBack), composer, 54), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
