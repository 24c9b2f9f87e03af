/*
 * Runs one of four side effects chosen by kind, with first and second cast to the types that
 * branch needs. A mismatched pair throws ClassCastException.
 */
package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.focus.FocusManager
import com.syvato.bemyvoice.MessageStorage
import com.syvato.bemyvoice.tts.TTSManager

@Suppress("UNCHECKED_CAST")
internal suspend fun SideEffectCoroutine(kind: Int, first: Any, second: Any) {
    when (kind) {
        0 -> {
            val ttsManager = first as TTSManager
            val context = second as android.content.Context
            // TtsCallbacks kind 0 expects the context first and the manager second, which is the
            // reverse of this branch's arguments.
            ttsManager.initialize(TtsCallbacks(0, context, ttsManager))
        }
        1 -> {
            val scrollState = first as ScrollState
            val focusManager = second as FocusManager
            // Focus is cleared only while a scroll is in progress. A finished scroll leaves focus
            // as it is.
            if (scrollState.isScrollInProgress) {
                focusManager.clearFocus()
            }
        }
        2 -> {
            val ttsManager = first as TTSManager
            val isPlayingForCurrentPlayback = second as androidx.compose.runtime.MutableState<Boolean>
            ttsManager.setOnPlaybackStateChanged(
                StateSetterCallback(
                    isPlayingForCurrentPlayback as androidx.compose.runtime.MutableState<Any?>,
                    0
                )
            )
        }
        else -> {
            val messageStorage = first as MessageStorage
            val messages = second as List<*>
            // Every kind other than 0 to 2 ends here. The whole list is written as one JSON string
            // under "message_list", which replaces the stored value. apply() updates memory at
            // once and writes to disk in the background.
            val json = messageStorage.gson.toJson(messages)
            messageStorage.prefs.edit().putString("message_list", json).apply()
        }
    }
}
