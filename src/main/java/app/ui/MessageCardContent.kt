/*
 * Draws one message's text inside a column as white, padded, body-large text, reading only
 * message.text and keeping no state.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.MessageCardContent(message: Message) {
    // The colour is fixed to white rather than taken from the theme, so readability depends on the
    // background the caller draws.
    Text(
        text = message.text,
        modifier = Modifier.padding(8.dp),
        color = Color.White,
        style = MaterialTheme.typography.bodyLarge
    )
}
