/*
 * Fills a lazy list with reorderable rows from itemsState, choosing the row layout by kind. Kind 0
 * treats the items as CustomTemplateSortItem rows drawn by LazyItemContent; any other kind uses
 * StatefulListRowContent, which casts each item to TemplateSortItem. Both paths hand the same
 * ReorderableListState to their rows.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableState
import com.syvato.bemyvoice.template.CustomTemplateSortItem
import com.syvato.bemyvoice.template.TemplateSortItem
import reorder.ReorderableListState
import reorder.ReorderableItem

class TemplateListBuilder(
    val itemsState: MutableState<out List<Any>>,
    val state: ReorderableListState,
    val kind: Int
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                // The list is read once here, and every key, content type and row lambda indexes
                // into this same snapshot.
                val values = itemsState.value
                // The key lambda asserts a non-null key with !!, so a null from IndexedItemMapper
                // for any index throws when that key is requested.
                scope.items(
                    values.size,
                    { IndexedItemMapper(0, ItemMapper(0), values)(it)!! },
                    ListItemGetter(values, 0),
                    { LazyItemContent(values as List<CustomTemplateSortItem>, state)(this, it) }
                )
            }
            else -> {
                val values = itemsState.value
                // Content types use 2 here rather than 0, and rows receive itemsState itself as
                // well as the snapshot.
                scope.items(
                    values.size,
                    { IndexedItemMapper(1, ItemMapper(1), values)(it)!! },
                    ListItemGetter(values, 2),
                    StatefulListRowContent(values, state, itemsState)
                )
            }
        }
    }
}

/** A category row: reorderable by its type id, showing its 1-based place in the list. */
internal fun StatefulListRowContent(
    values: List<Any>,
    state: ReorderableListState,
    itemsState: MutableState<out List<Any>>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = values[index] as TemplateSortItem
    ReorderableItem(state, item.templateType.id) { isDragging ->
        RouteOrReorderableItemLambda(item, itemsState, index)(this, isDragging)
    }
}
