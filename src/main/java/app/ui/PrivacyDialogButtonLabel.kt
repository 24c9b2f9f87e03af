/*
 * Draws a privacy dialog button label as medium-weight bodyLarge text from the
 * privacy_dialog_disagree string resource; the RowScope receiver is taken only to fit the content
 * interface and is not used.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.syvato.bemyvoice.R

object PrivacyDialogButtonLabel : ComposableContentFunction {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(
            text = stringResource(R.string.privacy_dialog_disagree),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
