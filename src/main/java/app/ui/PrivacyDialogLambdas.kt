package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Button contents of the privacy dialog: agree on the filled button, view details on the outlined
 * one.
 */
object PrivacyDialogLambdas {
    /**
     * Both lambdas hand their button's RowScope on to the label function.
     */
    val buttonContent: @Composable RowScope.() -> Unit = { PrivacyDialogButtonText(this) }
    val outlinedButtonContent: @Composable RowScope.() -> Unit = { PrivacyDialogOutlinedButtonLabel(this) }
}
