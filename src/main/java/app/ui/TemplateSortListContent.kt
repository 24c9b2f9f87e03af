/*
 * Lays out a sortable list: a LazyColumn bound to the ReorderableListState's listState, filled by
 * TemplateListBuilder, with two pointer handlers. The long-press handler pushes the pressed
 * pointer's id into state.dragStarts. The other hands pointer events to
 * UiSuspendBlock.handlePointerEvents in an endless loop, so drags pass from the first handler to
 * the second through that shared state.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import reorder.ReorderableListState

class TemplateSortListContent(
    private val sortState: ReorderableListState,
    private val sortItemsState: MutableState<out List<Any>>,
    // The rows of TemplateListBuilder: 1 for categories, 0 for custom phrases.
    private val kind: Int = 1
) : ComposableContentFunction {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // Both handlers use the key Unit, so they start once and keep the sortState captured at
        // that time, even if a new one is passed later.
        LazyColumn(
            state = sortState.listState,
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                // Two pointer handlers driving the reorder state
                .pointerInput(Unit, SortDragGesture(sortState, null, 2))
                .pointerInput(Unit, SortDragGesture(sortState, null, 1)),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = TemplateListBuilder(sortItemsState, sortState, kind)
        )
    }
}

/**
 * Pointer handling of a reorderable list: kind 1 starts a drag after a long press, kind 2 runs the
 * drags that were started.
 */
internal fun SortDragGesture(state: ReorderableListState, x: Any?, kind: Int): suspend PointerInputScope.() -> Unit = {
    if (kind == 1) {
        awaitEachGesture {
            // requireUnconsumed = false lets this handler see a press that the other handler has
            // already consumed.
            val down = awaitFirstDown(requireUnconsumed = false)
            // A null result means the pointer was lifted or cancelled before the long-press
            // timeout, so no drag starts.
            if (awaitLongPressOrCancellation(down.id) != null) {
                state.dragStarts.trySend(down.id)
            }
        }
    } else {
        // The loop never returns; it stops only when the pointer input coroutine is cancelled.
        while (true) {
            UiSuspendBlock().handlePointerEvents(this, state)
        }
    }
}
