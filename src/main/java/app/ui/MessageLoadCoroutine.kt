package app.ui

import androidx.compose.runtime.snapshotFlow
import com.syvato.bemyvoice.MessageViewModel
import kotlin.coroutines.EmptyCoroutineContext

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
suspend fun observeReorderableState(state: z0.l_2) {
    val flow = snapshotFlow(z0.i_2(state, 2))
    val latest = u0.k_2(t0.v_2(null, state), flow, EmptyCoroutineContext, -2, 1)
    val distinct = t0.g_2(t0.j_2(latest, 1), z0.j_2(state, 1))
    distinct.collect(t0.B_2(state, 1))
}
