package com.syvato.bemyvoice

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.ui.Message
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MessageViewModel(application: Application) : AndroidViewModel(application) {
    private val messageStorage = MessageStorage(application)
    /**
     * Starts empty and is filled once the first load in init completes.
     */
    private val _messages = MutableStateFlow<List<Message>>(emptyList())
    val messages: StateFlow<List<Message>> = _messages

    init {
        loadMessages()
    }

    fun loadMessages() {
        // Each call launches its own load, so results may arrive in any order.
        viewModelScope.launch {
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
     * Stores the template as an ordinary message, same as addMessage.
     */
    fun addCustomTemplate(text: String) {
        viewModelScope.launch {
            messageStorage.addMessage(text)
            loadMessages()
        }
    }
}
