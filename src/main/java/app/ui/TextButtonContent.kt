/*
 * Renders the clear-all button's label from the btn_clear_all string resource, in bodyLarge with
 * medium weight, inside the button's row.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.syvato.bemyvoice.R

@Composable
private fun RowScope.TextButtonContent() {
    Text(
        text = stringResource(id = R.string.btn_clear_all),
        style = MaterialTheme.typography.bodyLarge,
        fontWeight = FontWeight.Medium
    )
}
