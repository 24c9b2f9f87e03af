/*
 * Sends typed text. It stores the text as a message, speaks it when the speech engine is ready,
 * and then clears the field and drops keyboard focus.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.syvato.bemyvoice.MessageViewModel
import com.syvato.bemyvoice.tts.TTSManager

class SendMessageAction(
    private val viewModel: MessageViewModel,
    private val ttsManager: TTSManager,
    private val focusManager: FocusManager,
    private val inputFieldValue: MutableState<String>,
    private val lastSpokenTextValue: MutableState<String>,
    private val isSpeakingValue: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Blank or whitespace-only input does nothing, and the field keeps both its content and
        // focus.
        if (inputFieldValue.value.isNotBlank()) {
            val message = inputFieldValue.value
            viewModel.addMessage(message)

            // When speech is not ready, the message is still saved and the field still cleared,
            // just without speaking.
            if (ttsManager.isReady()) {
                lastSpokenTextValue.value = inputFieldValue.value
                setStateFlagValue(isSpeakingValue, true)
                ttsManager.speak(inputFieldValue.value)
            }

            inputFieldValue.value = ""
            focusManager.clearFocus()
        }
    }
}
