/*
 * Works as a function value for TTS results, with kind choosing how the result is read. Kind 0
 * treats it as an initialization success flag, and every other kind treats it as a new Float
 * value.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.syvato.bemyvoice.tts.TTSManager

class TtsCallbacks(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val context = first as Context
                val ttsManager = second as TTSManager
                // On success, the speech rate saved under "speech_settings" is applied, or 1.0f if
                // none was saved. A null result throws here.
                if (result as Boolean) {
                    println("TTS初始化成功")
                    val prefs = context.getSharedPreferences("speech_settings", Context.MODE_PRIVATE)
                    val rate = prefs.getFloat("speech_rate", 1.0f)
                    ttsManager.setSpeechRate(rate)
                } else {
                    println("TTS初始化失败")
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val onValueChange = first as (Float) -> Unit

                @Suppress("UNCHECKED_CAST")
                val valueState = second as MutableState<Float>

                val newValue = result as Float
                // The state is updated first, so it already holds newValue when onValueChange
                // runs.
                valueState.value = newValue
                onValueChange(newValue)
            }
        }
    }
}
