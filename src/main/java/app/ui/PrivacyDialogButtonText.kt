/*
 * The object holds no state, so one instance serves as RowScope button content at every use. The
 * RowScope receiver is not used.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.syvato.bemyvoice.R

// Label of the privacy dialog's text button
object PrivacyDialogButtonText : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The label comes from string resources, so it follows the device's language.
        Text(
            text = stringResource(R.string.privacy_agree),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
