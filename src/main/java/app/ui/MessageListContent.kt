/*
 * Fills a lazy list with one row per message, or with a single placeholder item when there are
 * none. MessageListContent reads the current list from state and hands that same snapshot to
 * MessageItemContent, so each row indexes into the list that set the count. Each row casts its
 * element to Message, deletes through the view model, and reports spoken text back through the
 * shared lastSpokenText and isSpeaking states.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.syvato.bemyvoice.MessageViewModel
import com.syvato.bemyvoice.tts.TTSManager

class MessageListContent(
    private val messagesState: State<List<Any?>>,
    private val ttsManager: TTSManager,
    private val viewModel: MessageViewModel,
    private val pendingImageText: MutableState<*>,
    private val showImageDialog: MutableState<*>,
    private val lastSpokenText: MutableState<*>,
    private val isSpeaking: MutableState<*>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (messagesState.value.isEmpty()) {
            scope.item(content = MainScreenSingletons.emptyListContent)
        } else {
            // Taking one snapshot keeps the item count and the rows' lookups in agreement, even if
            // the state is replaced while the list is being built.
            val messages = messagesState.value
            // The key is null, so rows are identified by position, and deleting one message shifts
            // every row after it. The third argument fills the content-type slot.
            scope.items(
                messages.size,
                null,
                ListItemGetter(messages, 1),
                MessageItemContent(
                    messages,
                    ttsManager,
                    viewModel,
                    pendingImageText,
                    showImageDialog,
                    lastSpokenText,
                    isSpeaking
                )
            )
        }
    }
}

/**
 * One message row: its menu speaks, copies, adds the text as a phrase or deletes the message; a
 * spoken text goes to lastSpokenText and raises isSpeaking.
 */
@Suppress("UNCHECKED_CAST")
internal fun MessageItemContent(
    messages: List<Any?>,
    ttsManager: TTSManager,
    viewModel: MessageViewModel,
    pendingImageText: MutableState<*>,
    showImageDialog: MutableState<*>,
    lastSpokenText: MutableState<*>,
    isSpeaking: MutableState<*>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    MessageItem(
        messages[index] as Message,
        ttsManager,
        viewModel,
        { viewModel.deleteMessage(it) },
        { },
        {
            (lastSpokenText as MutableState<String>).value = it
            // The text is written before the flag, so the flag is raised only once the matching
            // text is in place.
            setStateFlagValue(isSpeaking as MutableState<Boolean>, true)
        }
    )
}
