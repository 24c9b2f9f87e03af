package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

/**
 * Lazy list content; kind 0 builds plain rows and any other kind builds rows that also get the
 * items state.
 */
class TemplateListBuilder(
    val itemsState: MutableState<List<Any>>,
    val listener: z0.l_2,
    val kind: Int
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                val values = itemsState.value
                // Count, key and content all come from the same snapshot of the list, so they stay
                // in line within one pass.
                scope.items(
                    values.size,
                    ItemKeyAt(0, ItemMapper(0), values),
                    ListItemGetter(values, 0),
                    ListRowContent(values, listener)
                )
            }
            else -> {
                val values = itemsState.value
                scope.items(
                    values.size,
                    ItemKeyAt(1, ItemMapper(1), values),
                    ListItemGetter(values, 2),
                    StatefulListRowContent(values, listener, itemsState)
                )
            }
        }
    }
}
