package app.ui

import androidx.compose.runtime.snapshotFlow
import com.syvato.bemyvoice.MessageViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import reorder.ReorderableListState

suspend fun clearMessageList(viewModel: MessageViewModel) {
    // Storage is cleared first, then the exposed list is emptied to match without a reload.
    viewModel.messageStorage.clearMessages()
    viewModel._messages.value = emptyList()
}

suspend fun loadMessageList(viewModel: MessageViewModel) {
    // Replaces the whole exposed list with what storage returns.
    val list = viewModel.messageStorage.loadMessages()
    viewModel._messages.value = list
}

// Collects the snapshot changes of the reorderable list state
// While a row is dragged, each change of the visible rows (the list scrolled) checks the drag again.
@OptIn(ExperimentalCoroutinesApi::class)
suspend fun observeReorderableState(state: ReorderableListState) {
    val flow = snapshotFlow { state.draggingItemIndex != null }
    val latest = flow.flatMapLatest { if (it) snapshotFlow { state.listState.layoutInfo.visibleItemsInfo } else flowOf(null) }
    val distinct = latest.filterNotNull().distinctUntilChanged { old, new -> old.firstOrNull()?.index == new.firstOrNull()?.index && old.size == new.size }
    distinct.collect { state.onDrag(0, 0) }
}
