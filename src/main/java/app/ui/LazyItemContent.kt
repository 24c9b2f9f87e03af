/*
 * Lazy-list item content that wraps the custom template at each index in a reorderable item drawn
 * as a sort card.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.syvato.bemyvoice.template.CustomTemplateSortItem
import reorder.ReorderableListState
import reorder.ReorderableItem

class LazyItemContent(
    val items: List<CustomTemplateSortItem>,
    val state: ReorderableListState
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // The item's text is the key passed along with the reorder state.
        scope.ReorderableItem(state, item.text) { isDragging -> SortItemCardContent(item)(this, isDragging) }
    }
}
