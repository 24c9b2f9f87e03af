/*
 * Gives the private "speech_settings" preferences file, the "speech_rate" key and a default rate
 * of 1.0, and passes the same file and key to PreferenceSlot.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences

class SpeechSettings(context: Context) : PreferenceSlot(
    context.getSharedPreferences("speech_settings", Context.MODE_PRIVATE),
    "speech_rate"
) {
    val prefs: SharedPreferences =
        context.getSharedPreferences("speech_settings", Context.MODE_PRIVATE)

    val speechRateKey: String = "speech_rate"

    val defaultSpeechRate: Float = 1.0f
}
