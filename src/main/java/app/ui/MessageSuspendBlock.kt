package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.syvato.bemyvoice.MessageStorage
import com.syvato.bemyvoice.MessageViewModel
import flowcore.ChannelBackedFlow
import flowcore.OperatorFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class MessageSuspendBlock {

    suspend fun flashFlag(condition: State<Boolean>, flag: MutableState<Boolean>) {
        // The flag is set only if condition is still true 200 ms later, so a brief true value does
        // not set it.
        if (!condition.value) return
        delay(200L)
        if (condition.value) {
            setStateFlag(flag, true)
        }
    }

    suspend fun addMessage(storage: MessageStorage, text: String) {
        val messages = storage.loadMessages()
        // Appends a new message to the end of the stored list and saves the whole list back.
        val list = messages + Message(text)
        storage.saveMessages(list)
    }

    suspend fun removeMessage(storage: MessageStorage, message: Message) {
        val messages = storage.loadMessages()
        // Removes every message equal to message, so duplicates all go; with no match, the same
        // contents are saved.
        val list = messages.filter { it != message }
        storage.saveMessages(list)
    }

    suspend fun deleteAndReload(viewModel: MessageViewModel, message: Message) {
        viewModel.messageStorage.deleteMessage(message)
        viewModel.loadMessages()
    }

    suspend fun saveFloatPref(slot: PreferenceSlot, state: MutableState<Float>) {
        // The value is read before switching to the IO dispatcher, so the save uses the value from
        // the moment of the call.
        val value = state.value
        withContext(Dispatchers.IO) { SaveFloatPrefTask(slot, value, null).invokeSuspend(Unit) }
    }

    suspend fun collectTo(scope: ProducerScope<Any?>, flow: ChannelBackedFlow) {
        flow.collectTo(scope)
    }

    suspend fun collectWithOperator(collector: FlowCollector<Any?>, flow: OperatorFlow) {
        flow.flowCollect(collector)
    }

    suspend fun emitValue(value: Any?, collector: FlowCollector<Any?>) {
        collector.emit(value)
    }
}
