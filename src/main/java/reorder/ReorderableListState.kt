package reorder

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.input.pointer.PointerId
import kotlinx.coroutines.channels.Channel

/**
 * Position of a row in a reorderable list: its index and its key.
 */
data class ItemPosition(val index: Int, val key: Any?)

/**
 * Drag state of a reorderable lazy list. A drag starts on the row under the pointer; while the
 * dragged row's centre passes over another row, onMove is asked to move it there.
 */
class ReorderableListState(
    val listState: LazyListState,
    val onMove: (ItemPosition, ItemPosition) -> Unit
) {
    /** Pointers that pressed long enough to start a drag. */
    val dragStarts = Channel<PointerId>(Channel.UNLIMITED)

    /** Key of the row being dragged, or null. */
    var draggingKey by mutableStateOf<Any?>(null)
        private set

    private var draggingIndex = 0
    private var startOffset = 0
    /**
     * State, so graphicsLayer re-reads draggingOffset and redraws on every move.
     */
    private var distance by mutableStateOf(0)
    private var passedKey: Any? = null

    /**
     * Null when nothing is dragged or the dragged row has scrolled out of the visible items.
     */
    val draggingItemIndex: Int?
        get() = draggingItem()?.index

    /** How far the dragged row is drawn from its place in the list. */
    val draggingOffset: Float
        get() = draggingItem()?.let { startOffset + distance - it.offset }?.toFloat() ?: 0f

    fun isVertical(): Boolean = listState.layoutInfo.orientation == Orientation.Vertical

    fun onDragStart(x: Int, y: Int): Boolean {
        // Item offsets count from viewportStartOffset. E.g. start offset -16, y 40 gives 24, which
        // falls in a row at offset 0 with size 50.
        val position = (if (isVertical()) y else x) + listState.layoutInfo.viewportStartOffset
        val item = listState.layoutInfo.visibleItemsInfo
            .firstOrNull { position in it.offset until it.offset + it.size } ?: return false
        draggingKey = item.key
        draggingIndex = item.index
        startOffset = item.offset
        distance = 0
        passedKey = null
        return true
    }

    fun onDrag(x: Int, y: Int) {
        val item = draggingItem() ?: return
        distance += if (isVertical()) y else x
        // E.g. start 100, moved -60, size 50: centre 65, inside a row spanning 50 until 100.
        val centre = startOffset + distance + item.size / 2
        val target = listState.layoutInfo.visibleItemsInfo
            .firstOrNull { it.key != item.key && centre in it.offset until it.offset + it.size }
        // Until the list lays out again it still shows the rows at their old places: the row
        // passed last is skipped, and the dragged row's index is followed here.
        if (target != null && target.key != passedKey) {
            passedKey = target.key
            onMove(ItemPosition(draggingIndex, item.key), ItemPosition(target.index, target.key))
            draggingIndex = target.index
        } else if (target == null) {
            // Off every row, so the next row entered triggers a move, even the one passed last.
            passedKey = null
        }
    }

    /**
     * draggingIndex and startOffset are left as they are; onDragStart sets them again.
     */
    fun onDragCanceled() {
        draggingKey = null
        distance = 0
        passedKey = null
    }

    /**
     * Throws ClassCastException for anything but a LazyListItemInfo, null included.
     */
    fun itemIndex(item: Any?): Int = (item as LazyListItemInfo).index

    fun itemKey(item: Any?): Any? = (item as LazyListItemInfo).key

    private fun draggingItem(): LazyListItemInfo? =
        draggingKey?.let { key -> listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == key } }
}
