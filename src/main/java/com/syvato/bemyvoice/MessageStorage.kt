/*
 * Keeps the message list as one JSON string in a private preferences file and converts it with
 * Gson on the IO dispatcher. Add and delete hold a mutex while they read the whole list, change it
 * in memory and write it all back. Clear just writes an empty list.
 */
package com.syvato.bemyvoice

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.ui.Message
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.lang.reflect.Type
import java.util.UUID

class MessageStorage(context: Context) {
    @JvmField internal val prefs: SharedPreferences = context.getSharedPreferences("messages", Context.MODE_PRIVATE)
    @JvmField internal val gson = Gson()
    /**
     * The TypeToken keeps the generic List<Message> type, which erasure would strip from a plain
     * class literal.
     */
    @JvmField internal val messageListType: Type = object : TypeToken<List<Message>>() {}.type
    private val writeLock = Mutex()

    suspend fun loadMessages(): List<Message> = withContext(Dispatchers.IO) {
        val json = prefs.getString("message_list", null)
        // A missing or empty value, or JSON that fails to parse, gives an empty list instead of an
        // error.
        if (json.isNullOrEmpty()) emptyList()
        else {
            try {
                gson.fromJson<List<Message>>(json, messageListType)
            } catch (_: Exception) {
                emptyList()
            }
        }
    }

    suspend fun saveMessages(messages: List<Message>) = withContext(Dispatchers.IO) {
        val json = gson.toJson(messages)
        // The edit extension uses apply by default, so the write is queued rather than waited on.
        prefs.edit { putString("message_list", json) }
    }

    /**
     * Read, append and write hold the lock, so two concurrent calls both keep their change.
     */
    suspend fun addMessage(text: String) = withContext(Dispatchers.IO) { writeLock.withLock {
        val messages = loadMessages().toMutableList()
        val newMessage = Message(
            id = UUID.randomUUID().toString(),
            text = text,
            timestamp = System.currentTimeMillis()
        )
        messages.add(newMessage)
        saveMessages(messages)
    } }

    suspend fun deleteMessage(message: Message) = withContext(Dispatchers.IO) { writeLock.withLock {
        val messages = loadMessages().toMutableList()
        // remove drops only the first element equal to the argument, so Message equality decides
        // which entry goes.
        messages.remove(message)
        saveMessages(messages)
    } }

    suspend fun clearMessages() = withContext(Dispatchers.IO) {
        saveMessages(emptyList())
    }
}
