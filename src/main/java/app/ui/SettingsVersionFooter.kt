/*
 * Stacks two small, centred lines of secondary-coloured text, 8dp apart, in a full-width column
 * that forms a single lazy list item.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** 版本号和备案号区域 */
object SettingsVersionFooter : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The second argument is a format argument, so the text shown is the fixed value 1.0.0
            // placed into the resource string. Changing the displayed version means editing this
            // literal.
            Text(
                text = stringResource(2131296359, "1.0.0"),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            // Works the same way: a fixed literal is formatted into the resource string. If that
            // resource has no placeholder, the literal is silently left out.
            Text(
                text = stringResource(2131296351, "\u6caaICP\u590700000000\u53f7-1"),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
