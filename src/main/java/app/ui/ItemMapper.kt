/*
 * Maps a value by kind to a custom item's text, a template item's type id, or a type's id text.
 */
package app.ui

import com.syvato.bemyvoice.template.CustomTemplateSortItem
import com.syvato.bemyvoice.template.TemplateManager
import com.syvato.bemyvoice.template.TemplateSortItem
import com.syvato.bemyvoice.template.TemplateType

class ItemMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(e: Any?): Any? {
        return when (kind) {
            0 -> (e as CustomTemplateSortItem).text
            1 -> (e as TemplateSortItem).templateType.id
            else -> {
                // Any kind besides 0 and 1 expects a TemplateType, and other input throws
                // ClassCastException.
                val t = e as TemplateType
                TemplateManager.templateTypeToIdText(t)
            }
        }
    }
}
