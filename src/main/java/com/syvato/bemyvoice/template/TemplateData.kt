/*
 * Holds a template's name and an integer id, compared by value.
 */
package com.syvato.bemyvoice.template

data class TemplateData(val name: String, val id: Int)
