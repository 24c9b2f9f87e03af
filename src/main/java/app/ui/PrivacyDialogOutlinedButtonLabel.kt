/*
 * Draws the label of the outlined privacy dialog button from the privacy_dialog_view_details
 * string, in medium weight and the theme's bodyLarge style; the RowScope argument goes unused.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.syvato.bemyvoice.R

object PrivacyDialogOutlinedButtonLabel : ComposableContentFunction {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(
            text = stringResource(R.string.privacy_dialog_view_details),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
