package app.ui;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;

import core.Unit;
import functions.ClickAction;
import functions.NodeSetter;

/**
 * Top bar for the settings screen, with a transparent background, a shared title lambda and a back
 * action built from onBack.
 */
public final class SettingsTopBar implements NodeSetter {

    public final ClickAction onBack;

    public SettingsTopBar(ClickAction onBack) {
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips the whole group when nothing changed and the composer allows skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1557060909, intValue, -1, "com.syvato.bemyvoice.SettingsScreen.<anonymous> (SettingsScreen.kt:44)");
            }
            NodeSetter nodeSetter = ComposableSingletons2.settingsTitleLambda;
            ClickAction clickAction = this.onBack;
            int lambdaMode = 2;
            // The remembered lambda is keyed by its group id, so it is reused across
            // recompositions while onBack keeps the same instance.
            ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(1748119027, true, new ScreenContentLambda(lambdaMode, clickAction), composer, 54);
            TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
            long transparent_0d7_KjU = Color.Companion.getTransparent_0d7_KjU();
            int stable = TopAppBarDefaults.$stable;
            // The stability bits go in at offset 15, which is where this colors call expects them;
            // 6 covers the first argument.
            int colorsFlags = stable << 15;
            AppBarKt.TopAppBar_GHTll3U(nodeSetter, null, rememberComposableLambda, null, 0.0f, null, topAppBarDefaults.topAppBarColors_zjMxDiM(transparent_0d7_KjU, 0L, 0L, 0L, 0L, composer, colorsFlags | 6, 30), null, composer, 390, 186);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
