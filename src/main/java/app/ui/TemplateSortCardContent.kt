/*
 * Lays out one row of the template sort list, with the template's display name on the left and a
 * drag handle icon on the right. The row fills the available width and has 16dp of padding on
 * every side.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.syvato.bemyvoice.template.TemplateSortItem

@Composable
fun ColumnScope.TemplateSortCardContent(sortItem: TemplateSortItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the name all the width left after the 24dp icon, which keeps the handle
        // at the row's end. A long name wraps inside that width instead of pushing the handle out.
        Text(
            text = sortItem.displayName,
            style = MaterialTheme.typography.bodyLarge,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.weight(1f)
        )
        
        // 拖拽手柄
        Icon(
            imageVector = Icons.Default.DragHandle,
            contentDescription = "拖拽排序",
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
