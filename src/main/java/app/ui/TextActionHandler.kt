package app.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.AnnotatedString
import com.syvato.bemyvoice.tts.TTSManager

internal fun TextActionHandler(
    text: String,
    onSubmit: () -> Unit,
    focusManager: FocusManager
): KeyboardActionScope.() -> Unit = {
    // Blank input is ignored
    if (!text.isBlank()) {
        onSubmit()
        // Focus is cleared only after onSubmit has run.
        focusManager.clearFocus()
    }
}

internal fun PhraseClickHandler(
    text: AnnotatedString,
    ttsManager: TTSManager,
    onPhraseClick: (String) -> Unit
): (Int) -> Unit = { offset ->
    val annotations = text.getStringAnnotations("URL", offset, offset)
    if (annotations.isNotEmpty()) {
        // If several annotations cover the offset, only the first is used.
        val url = annotations.first().item
        // Only phrase links are spoken
        if (url.startsWith("phrase://")) {
            val phrase = url.removePrefix("phrase://")
            // If the speech engine is not ready, the click does nothing, and onPhraseClick is not
            // called either.
            if (ttsManager.isReady()) {
                onPhraseClick(phrase)
                ttsManager.speak(phrase)
            }
        }
    }
}
