/*
 * Lists the template categories, each with a numeric id and a string resource for its name. The
 * ids are what the saved category order stores, and fromId maps them back to categories.
 */
package com.syvato.bemyvoice.template

import com.syvato.bemyvoice.R

/**
 * 템플릿 타입 열거형
 */
enum class TemplateType(
    val id: Int,
    val stringResId: Int
) {
    /**
     * Ids are persisted in the saved sort order, so changing one makes a previously saved position
     * fall out and go to the end.
     */
    CUSTOM(1000, R.string.custom_templates),
    DAILY(1001, R.string.daily),
    HEALTH(1002, R.string.health),
    EMERGENCY(1003, R.string.emergency),
    TELEPHONE(1004, R.string.telephone),
    MOTION(1005, R.string.motion),
    TRAVEL(1006, R.string.travel);
    
    /**
     * 현재 언어에 맞는 표시 이름 반환
     */
    fun getDisplayName(context: android.content.Context): String {
        return context.getString(stringResId)
    }
    
    companion object {
        /**
         * ID로부터 TemplateType 찾기
         */
        fun fromId(id: Int): TemplateType? {
            // Linear search over all values; returns null for an unknown id, which callers filter
            // out.
            return values().find { it.id == id }
        }
    }
}
