package reorder

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.zIndex

/** Finds the current change of the pointer that started a drag. */
fun DownChangeLookup(start: PointerId): suspend AwaitPointerEventScope.() -> PointerInputChange? = {
    currentEvent.changes.firstOrNull { it.id == start }
}

/**
 * Follows the pointer until it is lifted (onDragEnd) or gone (onDragCancel). Its moves are taken
 * in the initial pass, before the list under it could scroll with them.
 */
fun DragGestureBlock(
    pointerId: PointerId,
    onDragEnd: () -> Unit,
    onDragCancel: () -> Unit,
    onDrag: (PointerInputChange, Offset) -> Unit
): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        // Initial pass, so this sees the move before children or the list's own scroll handling.
        val change = awaitPointerEvent(PointerEventPass.Initial).changes.firstOrNull { it.id == pointerId }
        if (change == null) {
            onDragCancel()
            break
        }
        if (!change.pressed) {
            onDragEnd()
            break
        }
        // positionChange is the move since the previous event, so onDrag gets one step at a time,
        // not the total.
        onDrag(change, change.positionChange())
    }
}

/** Ends the drag, whether the pointer was lifted (kind 0) or the gesture cancelled (kind 1). */
fun DragStopCallback(state: ReorderableListState, kind: Int): () -> Unit = { state.onDragCanceled() }

/** Moves the dragged row by the pointer's movement. */
fun DragCallback(state: ReorderableListState, kind: Int): (PointerInputChange, Offset) -> Unit = { change, amount ->
    change.consume()
    state.onDrag(amount.x.toInt(), amount.y.toInt())
}

/** One row of a reorderable list; the row with the dragged key is drawn above the others. */
@Composable
fun LazyItemScope.ReorderableItem(
    state: ReorderableListState,
    key: Any?,
    content: @Composable BoxScope.(isDragging: Boolean) -> Unit
) {
    // Matched by key, not index, so the row stays lifted after onMove reorders the list.
    val isDragging = key == state.draggingKey
    // translationY shifts the drawing only, so the row keeps its slot in the layout; zIndex 1
    // keeps it above the rows it passes.
    Box(
        Modifier
            .zIndex(if (isDragging) 1f else 0f)
            .graphicsLayer { translationY = if (isDragging) state.draggingOffset else 0f }
    ) {
        content(isDragging)
    }
}
