/*
 * Wraps one sort item in a reorderable item so it can be dragged.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.syvato.bemyvoice.template.TemplateSortItem
import reorder.ReorderableListState
import reorder.ReorderableItem

// 每个条目以模板类型的 id 作为拖拽键
@Composable
private fun LazyItemScope.TemplateSortItemsLambda(
    index: Int,
    sortItems: List<TemplateSortItem>,
    dragDropState: ReorderableListState,
    sortItemsState: MutableState<List<TemplateSortItem>>
) {
    val item = sortItems[index]
    ReorderableItem(dragDropState, item.templateType.id) { isDragging ->
        TemplateSortItemCard(item, sortItemsState.value.indexOf(item) + 1, isDragging)
    }
}
