package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.syvato.bemyvoice.template.CustomTemplateSortItem
import reorder.MessageListState
import reorder.ReorderableItem

class LazyItemContent(
    val items: List<CustomTemplateSortItem>,
    val state: MessageListState
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, idx: Int) {
        val itemScope = scope
        val cur = items[idx]
        // The template text is the item's key, so two items with the same text share a key.
        val key = cur.text
        itemScope.ReorderableItem(state, key) { isDragging -> SortItemCardContent(cur)(this, isDragging) }
    }
}
