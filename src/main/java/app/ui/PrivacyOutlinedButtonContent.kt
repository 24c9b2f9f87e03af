package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier

class PrivacyOutlinedButtonContent(
    val onClick: () -> Unit
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val cr = composer as Composer
        val involved = (changed as Number).toInt()
        // Composes the outlined button unless the low bits equal 2, meaning no input changed, and
        // the composer allows skipping.
        if (((involved and 3) != 2 || !cr.skipping)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-383690724, involved, -1, "com.syvato.bemyvoice.PrivacyDialog.<anonymous> (PrivacyDialog.kt:62)")
            }

            // The outlined button fills the full width, is disabled by the third argument, and
            // uses the shared outlined content.
            ButtonKt.OutlinedButton(onClick, Modifier.fillMaxWidth(), false, null, null, null, null, null, null, PrivacyDialogLambdas.outlinedButtonContent, cr, 805306416, 508)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            cr.skipToGroupEnd()
        }
        return Unit
    }
}
