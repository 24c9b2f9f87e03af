/*
 * Draws the privacy policy heading as one bold, centred titleLarge line. The same stateless
 * instance is passed wherever a no-argument composable slot is needed.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.syvato.bemyvoice.R

// Title of the privacy dialog
object PrivacyDialogTitle : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // fillMaxWidth is what makes the centring visible: text only as wide as itself has no
        // space to centre within.
        Text(
            text = stringResource(R.string.privacy_policy_title),
            modifier = Modifier
                .fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
    }
}
