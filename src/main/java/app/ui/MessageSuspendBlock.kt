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

    suspend fun flashFlag(secondary: State<Boolean>, primary: MutableState<Boolean>) {
        // The flag is set only if secondary is still true 200 ms later, so a brief true value does
        // not set it.
        if (!secondary.value) return
        delay(200L)
        if (secondary.value) {
            setStateFlag(primary, true)
        }
    }

    suspend fun addMessage(secondary: MessageStorage, primary: String) {
        val messages = secondary.loadMessages()
        // Appends a new message to the end of the stored list and saves the whole list back.
        val list = messages + Message(primary)
        secondary.saveMessages(list)
    }

    suspend fun removeMessage(secondary: MessageStorage, primary: Message) {
        val messages = secondary.loadMessages()
        // Removes every message equal to primary, so duplicates all go; with no match, the same
        // contents are saved.
        val list = messages.filter { it != primary }
        secondary.saveMessages(list)
    }

    suspend fun deleteAndReload(secondary: MessageViewModel, primary: Message) {
        secondary.messageStorage.deleteMessage(primary)
        secondary.loadMessages()
    }

    suspend fun saveFloatPref(secondary: PreferenceSlot, primary: MutableState<Float>) {
        // The value is read before switching to the IO dispatcher, so the save uses the value from
        // the moment of the call.
        val value = primary.value
        withContext(Dispatchers.IO) { SaveFloatPrefTask(secondary, value, null).invokeSuspend(Unit) }
    }

    suspend fun collectTo(secondary: ProducerScope<Any?>, primary: ChannelBackedFlow) {
        primary.collectTo(secondary)
    }

    suspend fun collectWithOperator(secondary: FlowCollector<Any?>, primary: OperatorFlow) {
        primary.flowCollect(secondary)
    }

    suspend fun emitValue(secondary: Any?, primary: FlowCollector<Any?>) {
        primary.emit(secondary)
    }
}
