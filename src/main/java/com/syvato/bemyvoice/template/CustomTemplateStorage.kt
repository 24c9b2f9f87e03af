/*
 * Stores a list of template strings as one JSON array in private shared preferences, and every
 * method runs on the IO dispatcher. Add and remove read the whole list, change it and save it
 * back. Adding puts new text at the front and skips text that is already stored.
 */
package com.syvato.bemyvoice.template

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomTemplateStorage(context: Context) {
    private val prefs = context.getSharedPreferences("custom_templates", Context.MODE_PRIVATE)
    private val gson = Gson()
    /**
     * TypeToken keeps the List<String> element type at runtime so that Gson can deserialize the
     * stored array.
     */
    private val templateListType = object : TypeToken<List<String>>() {}.type

    suspend fun saveCustomTemplates(templates: List<String>) = withContext(Dispatchers.IO) {
        // apply() returns before the disk write finishes.
        prefs.edit().putString("custom_template_list", gson.toJson(templates)).apply()
    }

    // Falls back to an empty list when nothing is stored or the JSON cannot be parsed
    suspend fun loadCustomTemplates(): List<String> = withContext(Dispatchers.IO) {
        val json = prefs.getString("custom_template_list", "[]")
        try {
            gson.fromJson<List<String>>(json, templateListType) ?: emptyList()
        } catch (e: Exception) { emptyList() }
    }

    suspend fun clearCustomTemplates() = withContext(Dispatchers.IO) {
        prefs.edit().remove("custom_template_list").apply()
    }

    suspend fun addCustomTemplate(text: String) = withContext(Dispatchers.IO) {
        val templates = loadCustomTemplates()
        // The check is an exact, case-sensitive match, so "Hi" can sit beside "hi".
        if (!templates.contains(text)) {
            saveCustomTemplates(listOf(text) + templates) // Add to top
        }
    }

    suspend fun removeCustomTemplate(text: String) = withContext(Dispatchers.IO) {
        val templates = loadCustomTemplates()
        // Drops every entry equal to text and saves the list even when nothing matched.
        saveCustomTemplates(templates.filter { it != text })
    }
}
