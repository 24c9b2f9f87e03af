/*
 * Holds the content lambda and flags of a SettingsSection call so the composition can rerun it
 * with a new Composer.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart body; every mode recomposes SettingsSection,
 * both with the same content.
 */
public final class SettingsSectionRestart implements Function2 {

    public final int flags;
    public final Function2 content;
    public final int mode;

    /**
     * Arguments arrive as flags, mode, content; mode only selects the switch branch.
     */
    public SettingsSectionRestart(int flags, int mode, Function2 content) {
        this.mode = mode;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is cast only to reject null or a wrong type; stored flags 2 become
        // 3 by setting bit 0 before updateChangedFlags.
        switch (mode) {
            case 0:
                ConfirmDialogs.SettingsSection((Function2) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                ConfirmDialogs.SettingsSection((Function2) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
