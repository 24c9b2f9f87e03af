package app.ui;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Navigation icon of a top bar: a back arrow button that runs onClick. Kind 2 is the settings
 * screen's arrow, kind 5 the category sort screen's.
 */
public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Function0 onClick;

    /**
     * kind is fixed at construction, so one instance always shows the same icon.
     */
    public ScreenContentLambda(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Only kind 2 picks the settings arrow; every other kind, not just 5, gets the template
        // arrow.
        Function2 icon = this.kind == 2 ? SettingsScreenSingletons.backIcon : TemplateBackIconContent.instance;
        // 30 leaves the modifier, enabled, colors and interaction source at their defaults.
        IconButtonKt.IconButton(this.onClick, null, false, null, null, icon, composer, 0, 30);
        return Unit.INSTANCE;
    }
}
