/*
 * Wraps one platform TextToSpeech engine and reports whether it is speaking through a StateFlow
 * and an optional listener. initialize creates the engine, and its init callback sets the locale,
 * rate and progress listener only on success. Progress events, stop and shutdown all go through
 * setSpeaking, so isSpeaking and the listener get the same value. The rate is kept in a field, so
 * a rate set before the engine exists is applied when initialization succeeds. getSettings
 * separately streams the stored rate from preferences.
 */
package com.syvato.bemyvoice.tts

import android.content.Context
import android.content.SharedPreferences
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import java.util.Locale

/**
 * Speaks text with the platform TextToSpeech engine. One instance serves the whole app; the speech
 * rate is kept in the "speech_settings" preferences under "speech_rate".
 */
class TTSManager(private val context: Context) {
    /**
     * Null before initialize and after shutdown; every call on it is null-safe.
     */
    private var tts: TextToSpeech? = null
    /**
     * Set only by the init callback and cleared by shutdown.
     */
    private var ready = false
    /**
     * Kept so the init callback can apply a rate that was chosen earlier.
     */
    private var speechRate = 1.0f
    private var onPlaybackStateChanged: ((Boolean) -> Unit)? = null
    /**
     * Grows by one with each speak call, giving ids such as utterance_0, then utterance_1.
     */
    private var utteranceCount = 0

    private val _isSpeaking = MutableStateFlow(false)
    val isSpeaking: StateFlow<Boolean> = _isSpeaking

    /**
     * Starts the engine; onInit gets whether it is ready to speak.
     */
    fun initialize(onInit: (Boolean) -> Unit) {
        tts = TextToSpeech(context.applicationContext) { status ->
            ready = status == TextToSpeech.SUCCESS
            // tts?.let skips the setup if shutdown cleared the engine before initialization
            // finished.
            tts?.let {
                if (ready) {
                    it.language = Locale.SIMPLIFIED_CHINESE
                    it.setSpeechRate(speechRate)
                    it.setOnUtteranceProgressListener(progressListener)
                }
            }
            // onInit is called on failure too, with false.
            onInit(ready)
        }
    }

    fun isReady(): Boolean = ready

    fun speak(text: String) {
        // QUEUE_FLUSH drops anything queued or speaking, so the new text replaces it; isSpeaking
        // turns true only when the listener's onStart fires.
        tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "utterance_${utteranceCount++}")
    }

    fun stop() {
        tts?.stop()
        // Clears the speaking state at once instead of waiting for a listener callback.
        setSpeaking(false)
    }

    fun shutdown() {
        tts?.shutdown()
        // With tts null, speak and stop do nothing until initialize runs again.
        tts = null
        ready = false
        setSpeaking(false)
    }

    fun setSpeechRate(rate: Float) {
        // Stored even when there is no engine, so the next successful initialization uses it.
        speechRate = rate
        tts?.setSpeechRate(rate)
    }

    fun setOnPlaybackStateChanged(listener: (Boolean) -> Unit) {
        onPlaybackStateChanged = listener
    }

    /**
     * The kept speech rate, emitted at once and again whenever it changes.
     */
    fun getSettings(context: Context): Flow<Float> = callbackFlow {
        val prefs = context.getSharedPreferences("speech_settings", Context.MODE_PRIVATE)
        // Other keys are ignored; a missing rate reads as 1.0.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { changed, key ->
            if (key == "speech_rate") trySend(changed.getFloat("speech_rate", 1.0f))
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // The current value is sent first, so collectors get a rate before any change happens.
        send(prefs.getFloat("speech_rate", 1.0f))
        // Keeps the flow open until collection ends, then unregisters the listener.
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    fun applySettings(settings: Float) {
        setSpeechRate(settings)
    }

    /**
     * Updates the flow and the listener together.
     */
    private fun setSpeaking(speaking: Boolean) {
        _isSpeaking.value = speaking
        onPlaybackStateChanged?.invoke(speaking)
    }

    private val progressListener = object : UtteranceProgressListener() {
        // Start sets speaking; done, error and stop each clear it.
        override fun onStart(utteranceId: String?) = setSpeaking(true)

        override fun onDone(utteranceId: String?) = setSpeaking(false)

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) = setSpeaking(false)

        override fun onStop(utteranceId: String?, interrupted: Boolean) = setSpeaking(false)
    }
}
