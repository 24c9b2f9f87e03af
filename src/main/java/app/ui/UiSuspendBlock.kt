/*
 * Runs suspend steps for the template screens, progress reporting, flows and drag-to-reorder
 * lists. Each method works on state or scopes passed in by its caller and keeps nothing between
 * calls. Reordering starts in handlePointerEvents, which waits for a drag start and hands gesture
 * callbacks back into the same ReorderableListState. scrollLazyList then reports a move through
 * that state's onMove and scrolls its list again.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import com.syvato.bemyvoice.template.TemplateManager
import com.syvato.bemyvoice.template.TemplateType
import flowcore.ChannelBackedFlow
import gesture.PointerEventBlock
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import progress.ProgressChannelOwner
import reorder.DownChangeLookup
import reorder.DragCallback
import reorder.DragGestureBlock
import reorder.DragStopCallback
import reorder.ItemPosition
import reorder.ReorderableListState

class UiSuspendBlock {

    suspend fun loadCustomTemplateSortItems(context: Context, state: MutableState<List<*>>) {
        state.value = TemplateManager.getCustomTemplateSortItems(context)
    }

    suspend fun scrollToTemplateType(
        templates: List<TemplateType>,
        type: TemplateType,
        pagerState: PagerState
    ) {
        val index = templates.indexOf(type)
        // indexOf gives -1 for a type not in the list, so an unknown type leaves the pager alone,
        // and a matching page skips the scroll; for example, templates [A, B, C], type C and
        // current page 0 lead to scrollToPage(2).
        if (index >= 0 && index != pagerState.currentPage) {
            pagerState.scrollToPage(index)
        }
    }

    suspend fun collectProgress(
        onProgress: suspend (Flow<Any?>) -> Unit,
        owner: ProgressChannelOwner
    ) {
        val flag = Ref.BooleanRef()
        // A flow from consumeAsFlow can be collected only once, and ending that collection cancels
        // the channel.
        val stateFlow = owner.channel.consumeAsFlow()
        // The completion hook runs when collection ends, whether normally or with an error, and
        // only then sets the flag.
        val markCompleted: suspend FlowCollector<Any?>.(Throwable?) -> Unit = { flag.element = true }
        val flow = stateFlow.onCompletion(markCompleted)
        onProgress.invoke(flow)
        // If onProgress returns without collecting the flow to its end, the flag is still false
        // and check throws IllegalStateException.
        check(flag.element) { "You must collect the progress flow" }
    }

    suspend fun collectChannelFlow(
        scope: CoroutineScope,
        collector: FlowCollector<Any?>,
        flow: ChannelBackedFlow
    ) {
        // emitAll passes each element from what produce returns in scope to collector until it
        // ends.
        collector.emitAll(flow.produce(scope))
    }

    suspend fun awaitPointerGesture(
        scope: PointerInputScope,
        first: Any,
        second: Any
    ) {
        scope.awaitPointerEventScope(PointerEventBlock(first, second))
    }

    // takes the next drag start request, finds its pointer change and runs the drag gesture for it
    suspend fun handlePointerEvents(
        scope: PointerInputScope,
        state: ReorderableListState
    ) {
        // receive suspends until a drag start is sent, so each call handles at most one drag.
        val start = state.dragStarts.receive()
        val change: PointerInputChange? = scope.awaitPointerEventScope(DownChangeLookup(start))
        if (change != null) {
            val x = change.position.x.toInt()
            val y = change.position.y.toInt()
            // Only the coordinate along the list's axis is passed, with the other set to zero; a
            // touch at (40.7, 120.3) on a vertical list becomes onDragStart(0, 120), since toInt
            // truncates.
            if (if (state.isVertical()) state.onDragStart(0, y) else state.onDragStart(x, 0)) {
                scope.awaitPointerEventScope(
                    DragGestureBlock(
                        change.id,
                        DragStopCallback(state, 0),
                        DragStopCallback(state, 1),
                        DragCallback(state, 0)
                    )
                )
            }
        }
    }

    suspend fun scrollLazyList(
        info: LazyListItemInfo,
        from: Any?,
        state: ReorderableListState
    ) {
        // Reports the move from the item for from to the item for info.
        state.onMove.invoke(
            ItemPosition(state.itemIndex(from), state.itemKey(from)),
            ItemPosition(state.itemIndex(info), state.itemKey(info))
        )
        val listState: LazyListState = state.listState
        // Scrolls to the list's own current first index and offset, so the viewport is set again
        // at the position it already had.
        listState.scrollToItem(
            listState.firstVisibleItemIndex,
            listState.firstVisibleItemScrollOffset
        )
    }
}
