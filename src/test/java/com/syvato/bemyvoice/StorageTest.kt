/*
 * Checks the two stores directly, without launching the activity: MessageStorage's list of sent
 * messages, and TemplateManager's custom phrases, category order and built-in phrase resources.
 * Each test works on the Robolectric application context. The custom-phrase test clears those
 * phrases both before and after it runs.
 */
package com.syvato.bemyvoice

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.ui.Message
import com.syvato.bemyvoice.template.TemplateManager
import com.syvato.bemyvoice.template.TemplateType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StorageTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Test
    fun messageStorageKeepsOrderDeletesOneAndClears() = runBlocking {
        val storage = MessageStorage(context)
        storage.addMessage("你好")
        // A repeated text is stored again as its own entry, with a different id.
        storage.addMessage("你好")
        storage.addMessage("再见")
        val added = storage.loadMessages()
        assertEquals(listOf("你好", "你好", "再见"), added.map { it.text })
        assertNotEquals(added[0].id, added[1].id)

        val twin = Message("1", "重复", 1L)
        // The list holds the same message twice; deleting it removes only one of the two, as the
        // next assert shows.
        storage.saveMessages(listOf(twin, twin, added[2]))
        storage.deleteMessage(twin)
        assertEquals(listOf(twin, added[2]), storage.loadMessages())

        storage.clearMessages()
        assertTrue(storage.loadMessages().isEmpty())
    }

    @Test
    fun unreadableMessagesLoadAsEmpty() = runBlocking {
        // A stored value that is not valid JSON must load as an empty list rather than throw.
        context.getSharedPreferences("messages", Context.MODE_PRIVATE).edit()
            .putString("message_list", "{not json").commit()
        assertTrue(MessageStorage(context).loadMessages().isEmpty())
    }

    @Test
    fun customPhrasesGoFirstWithoutRepeats() = runBlocking {
        TemplateManager.clearCustomTemplates(context)
        TemplateManager.addCustomTemplate(context, "一")
        TemplateManager.addCustomTemplate(context, "二")
        // A phrase that is already there is ignored, neither added again nor moved: after adding
        // 一, 二, 一 the list is 二, 一, newest first.
        TemplateManager.addCustomTemplate(context, "一")
        assertEquals(listOf("二", "一"), TemplateManager.getTemplates(context, TemplateType.CUSTOM))

        // Saving an order replaces the whole list, including 三, which was never added; removing 二
        // then leaves 一, 三.
        TemplateManager.saveCustomTemplateOrder(context, listOf("一", "二", "三"))
        TemplateManager.removeCustomTemplate(context, "二")
        assertEquals(listOf("一", "三"), TemplateManager.getCustomTemplateSortItems(context).map { it.text })
        TemplateManager.clearCustomTemplates(context)
    }

    @Test
    fun savedCategoryOrderSkipsUnknownIdsAndAppendsMissingTypes() {
        context.getSharedPreferences("template_sort_prefs", Context.MODE_PRIVATE).edit()
            .putString("template_order", "1003,9999,1001").commit()
        assertEquals(
            listOf(
                TemplateType.EMERGENCY, TemplateType.DAILY, TemplateType.CUSTOM, TemplateType.HEALTH,
                TemplateType.TELEPHONE, TemplateType.MOTION, TemplateType.TRAVEL
            ),
            TemplateManager.getSortedTemplateTypes(context)
        )
        TemplateManager.resetTemplateOrder(context)
        // After a reset, the order is the declaration order of the enum.
        assertEquals(TemplateType.values().toList(), TemplateManager.getSortedTemplateTypes(context))
    }

    @Test
    fun everyCategoryListsItsPhraseResourcesInOrder() {
        // Each entry is ((type, resource prefix), count); the phrases are the string resources
        // prefix_excuse_1 through prefix_excuse_count.
        val counts = mapOf(
            TemplateType.DAILY to "daily" to 14, TemplateType.TELEPHONE to "telephone" to 10,
            TemplateType.TRAVEL to "travel" to 15, TemplateType.MOTION to "motion" to 8,
            TemplateType.HEALTH to "health" to 23, TemplateType.EMERGENCY to "emergency" to 6
        )
        for ((typeAndName, count) in counts) {
            val (type, name) = typeAndName
            val expected = (1..count).map {
                // getIdentifier returns 0 for a name it does not know, and getString(0) throws, so
                // a missing resource fails the test.
                context.getString(context.resources.getIdentifier("${name}_excuse_$it", "string", context.packageName))
            }
            assertEquals(expected, TemplateManager.getTemplates(context, type))
            // Also checks that no resource in the range is blank.
            assertTrue(expected.all { it.isNotBlank() })
        }
    }
}
