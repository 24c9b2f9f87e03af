package com.syvato.bemyvoice

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.ui.Message
import app.ui.addCustomTemplateItem
import com.syvato.bemyvoice.tts.TTSManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MessageViewModel(application: Application) : AndroidViewModel(application) {
    internal val messageStorage = MessageStorage(application)
    /**
     * Starts empty and is filled once the first load in init completes.
     */
    internal val _messages = MutableStateFlow<List<Message>>(emptyList())
    val messages: StateFlow<List<Message>> = _messages
    private var loadJob: Job? = null

    init {
        loadMessages()
    }

    fun loadMessages() {
        // A new load cancels the one before it, so an older result never replaces a newer one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _messages.value = messageStorage.loadMessages()
        }
    }

    fun addMessage(text: String) {
        viewModelScope.launch {
            // Storage is written first, then reloaded, so the flow reflects what was persisted.
            messageStorage.addMessage(text)
            loadMessages()
        }
    }

    fun deleteMessage(message: Message) {
        viewModelScope.launch {
            messageStorage.deleteMessage(message)
            loadMessages()
        }
    }

    fun clearMessages() {
        viewModelScope.launch {
            messageStorage.clearMessages()
            loadMessages()
        }
    }

    /**
     * Stores the text as a custom phrase, shown first in the custom category.
     */
    fun addCustomTemplate(text: String) {
        viewModelScope.launch {
            addCustomTemplateItem(this@MessageViewModel, text)
        }
    }

    /**
     * Speaks the text when the engine is ready.
     */
    fun speakText(ttsManager: TTSManager, text: String) {
        if (ttsManager.isReady()) {
            ttsManager.speak(text)
        }
    }
}
