/*
 * Holds one row of the category-order list: a type, its display name resolved from a context, and
 * its position in the current order.
 */
package com.syvato.bemyvoice.template

/**
 * 정렬 가능한 템플릿 아이템 데이터 클래스
 */
data class TemplateSortItem(
    val templateType: TemplateType,
    val displayName: String,
    val sortIndex: Int
) {
    companion object {
        /**
         * TemplateType으로부터 TemplateSortItem 생성
         */
        fun fromTemplateType(
            templateType: TemplateType,
            context: android.content.Context,
            sortIndex: Int
        ): TemplateSortItem {
            // The name is resolved once at creation, so it keeps the language in use at that
            // moment.
            return TemplateSortItem(
                templateType = templateType,
                displayName = templateType.getDisplayName(context),
                sortIndex = sortIndex
            )
        }
    }
}
