/*
 * Draws one settings row chosen by mode: mode 0 is the add-template row, and every other mode is
 * the template-reorder row. Each branch reads a title and a description from string resources,
 * remembers an OpenLinkAction click handler for the current Context, and passes all three to
 * ConfirmDialogs.SettingsItem. The handler lives in the composer's remembered slot, so it survives
 * recomposition and is rebuilt only when the Context instance changes.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.syvato.bemyvoice.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsRowContent implements Function2 {

    public final int mode;
    public final Context context;

    public SettingsRowContent(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // A mask whose low two bits are 2 (6, since 6 & 3 = 2) together with a composer
                // that may skip means nothing changed, so the whole row, including its resource
                // reads, is left as it was.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(962248261, intValue, -1, "com.syvato.bemyvoice.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:143)");
                    }
                    String stringResource = StringResources_androidKt.stringResource(R.string.settings_add_template, composer, 0);
                    String stringResource2 = StringResources_androidKt.stringResource(R.string.settings_add_template_description, composer, 0);
                    // The replace group gives the remembered handler its own slot, with a key
                    // distinct from the reorder branch's group.
                    composer.startReplaceGroup(193542240);
                    Context context = this.context;
                    boolean changedInstance = composer.changedInstance(context);
                    Object rememberedValue = composer.rememberedValue();
                    // A new handler is made on the first composition, when the slot is still
                    // empty, or when a different Context instance arrives; otherwise the stored
                    // one is reused, so SettingsItem keeps getting the same callback object.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // OpenLinkAction kind 1 goes with the add-template row.
                        rememberedValue = new OpenLinkAction(context, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    ConfirmDialogs.SettingsItem(stringResource, stringResource2, (Function0) rememberedValue, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // Same skip rule as in mode 0; any mode other than 0, such as 1 or 5, runs this
                // branch.
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1610475718, intValue2, -1, "com.syvato.bemyvoice.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:162)");
                    }
                    String stringResource3 = StringResources_androidKt.stringResource(R.string.settings_reorder_templates, composer2, 0);
                    String stringResource4 = StringResources_androidKt.stringResource(R.string.settings_reorder_templates_description, composer2, 0);
                    composer2.startReplaceGroup(193569854);
                    Context context2 = this.context;
                    boolean changedInstance2 = composer2.changedInstance(context2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    // Same remember rule as above, but kept in this branch's own group, so the two
                    // rows' handlers never share a slot.
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // OpenLinkAction kind 2 goes with the reorder row.
                        rememberedValue2 = new OpenLinkAction(context2, 2);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    composer2.endReplaceGroup();
                    ConfirmDialogs.SettingsItem(stringResource3, stringResource4, (Function0) rememberedValue2, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
