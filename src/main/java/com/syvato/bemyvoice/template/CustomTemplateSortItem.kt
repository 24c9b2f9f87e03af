/*
 * Pairs a template's text with its sort position; fromText only calls the constructor.
 */
package com.syvato.bemyvoice.template

data class CustomTemplateSortItem(val text: String, val sortIndex: Int) {
    companion object {
        fun fromText(text: String, sortIndex: Int) = CustomTemplateSortItem(text, sortIndex)
    }
}
