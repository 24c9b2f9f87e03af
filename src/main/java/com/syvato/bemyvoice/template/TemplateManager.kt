/*
 * Supplies the phrase lists for each template category and stores the user's preferred category
 * order. Custom phrases are read and written through a CustomTemplateStorage that is created
 * lazily; every custom-phrase entry point calls initialize first. Built-in categories are read
 * from string resources on each call. The category order is a comma-separated list of TemplateType
 * ids in SharedPreferences, written by saveTemplateOrder, cleared by resetTemplateOrder, and read
 * back by getSortedTemplateTypes and getTemplateSortItems.
 */
package com.syvato.bemyvoice.template

import android.content.Context
import com.syvato.bemyvoice.R
import kotlinx.coroutines.runBlocking

/**
 * 템플릿 관리자
 * 커스텀 문구와 기본 템플릿들을 관리
 */
object TemplateManager {
    
    /**
     * Stays null until initialize runs, which is why the custom-phrase calls below reach it
     * through ?. with an empty-list fallback.
     */
    private var customTemplateStorage: CustomTemplateStorage? = null
    
    // 정렬 순서 관련 상수
    private const val PREFS_NAME = "template_sort_prefs"
    /**
     * The value under this key is a string of type ids such as "1002,1000", not the enum names.
     */
    private const val KEY_TEMPLATE_ORDER = "template_order"
    
    /**
     * 커스텀 템플릿 저장소 초기화
     */
    fun initialize(context: Context) {
        // Only the first context passed in is used to build the storage; later calls with other
        // contexts keep the existing instance.
        if (customTemplateStorage == null) {
            customTemplateStorage = CustomTemplateStorage(context)
        }
    }
    
    /**
     * 선택된 템플릿 타입에 따라 템플릿 목록 반환
     */
    fun getTemplates(context: Context, templateType: TemplateType): List<String> {
        return when (templateType) {
            TemplateType.CUSTOM -> {
                initialize(context)
                // Blocks the calling thread until the stored phrases are loaded, so this suspend
                // work runs even though getTemplates is not a suspend function.
                runBlocking {
                    customTemplateStorage?.loadCustomTemplates() ?: emptyList()
                }
            }
            // Built-in lists are rebuilt from resources on every call, so they follow the
            // context's current language.
            TemplateType.DAILY -> context.getDailyTemplates()
            TemplateType.TELEPHONE -> context.getTelephoneTemplates()
            TemplateType.TRAVEL -> context.getTravelTemplates()
            TemplateType.MOTION -> context.getMotionTemplates()
            TemplateType.HEALTH -> context.getHealthTemplates()
            TemplateType.EMERGENCY -> context.getEmergencyTemplates()
        }
    }
    
    /**
     * 커스텀 문구 추가
     */
    suspend fun addCustomTemplate(context: Context, template: String) {
        initialize(context)
        // Delegates to the storage; any duplicate or empty-text handling depends on
        // CustomTemplateStorage.
        customTemplateStorage?.addCustomTemplate(template)
    }
    
    /**
     * 커스텀 문구 삭제
     */
    suspend fun removeCustomTemplate(context: Context, template: String) {
        initialize(context)
        customTemplateStorage?.removeCustomTemplate(template)
    }
    
    /**
     * 커스텀 문구 목록 초기화
     */
    suspend fun clearCustomTemplates(context: Context) {
        initialize(context)
        customTemplateStorage?.clearCustomTemplates()
    }
    
    /**
     * 커스텀 문구 목록 저장 (순서 포함)
     */
    suspend fun saveCustomTemplateOrder(context: Context, templates: List<String>) {
        initialize(context)
        // The whole list is handed to the storage, so the list's order becomes the stored order
        // that later loads return.
        customTemplateStorage?.saveCustomTemplates(templates)
    }
    
    /**
     * 커스텀 문구가 존재하는지 확인
     */
    fun hasCustomTemplates(context: Context): Boolean {
        initialize(context)
        // Loads the full list just to test emptiness, blocking the caller the same way
        // getTemplates does for CUSTOM.
        return runBlocking {
            val templates = customTemplateStorage?.loadCustomTemplates() ?: emptyList()
            templates.isNotEmpty()
        }
    }
    
    /**
     * 사용자 정의 템플릿 정렬 순서를 포함한 문구 목록 반환
     */
    suspend fun getCustomTemplateSortItems(context: Context): List<CustomTemplateSortItem> {
        initialize(context)
        val templates = customTemplateStorage?.loadCustomTemplates() ?: emptyList()
        // sortIndex is the phrase's position in the stored list, so the first stored phrase gets
        // 0.
        return templates.mapIndexed { index, template ->
            CustomTemplateSortItem.fromText(template, index)
        }
    }
    
    /**
     * 저장된 순서대로 템플릿 타입 반환
     */
    fun getSortedTemplateTypes(context: Context): List<TemplateType> {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // Null when no order has been saved yet or after resetTemplateOrder removed the key.
        val savedOrder = prefs.getString(KEY_TEMPLATE_ORDER, null)
        
        return if (savedOrder != null) {
            // 저장된 순서가 있으면 그 순서대로 반환
            val orderedIds = savedOrder.split(",").mapNotNull { it.toIntOrNull() }
            // Ids that match no TemplateType are dropped, because fromId returns null for them.
            val orderedTypes = orderedIds.mapNotNull { id -> 
                TemplateType.fromId(id)
            }.toMutableList()
            
            // 순서에 없는 새로운 템플릿이 있으면 추가
            val allTypes = TemplateType.values()
            // Types missing from the saved order are appended in declaration order, e.g. saved
            // "1003,1000" gives EMERGENCY, CUSTOM, DAILY, HEALTH, TELEPHONE, MOTION, TRAVEL.
            allTypes.forEach { type ->
                if (!orderedTypes.contains(type)) {
                    orderedTypes.add(type)
                }
            }
            
            orderedTypes
        } else {
            // 저장된 순서가 없으면 기본 순서 반환
            TemplateType.values().toList()
        }
    }
    
    /**
     * 정렬 가능한 템플릿 아이템들이 현재 순서대로 반환
     */
    fun getTemplateSortItems(context: Context): List<TemplateSortItem> {
        // Uses the same merged order as getSortedTemplateTypes, so types added after the order was
        // saved still appear at the end.
        val sortedTypes = getSortedTemplateTypes(context)
        // Each item's sortIndex is its position in the current order, starting at 0.
        return sortedTypes.mapIndexed { index, type ->
            TemplateSortItem.fromTemplateType(type, context, index)
        }
    }
    
    /**
     * 템플릿 순서 저장
     */
    fun saveTemplateOrder(context: Context, templateTypes: List<TemplateType>) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // E.g. [HEALTH, CUSTOM] becomes "1002,1000", the format getSortedTemplateTypes splits and
        // parses.
        val orderString = templateTypes.joinToString(",") { it.id.toString() }
        // apply() writes asynchronously, but reads from the same SharedPreferences instance see
        // the new value right away.
        prefs.edit().putString(KEY_TEMPLATE_ORDER, orderString).apply()
    }
    
    /**
     * 템플릿 순서 초기화
     */
    fun resetTemplateOrder(context: Context) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // With the key gone, getSortedTemplateTypes falls back to the enum's declaration order.
        prefs.edit().remove(KEY_TEMPLATE_ORDER).apply()
    }
    
    /**
     * 분류 이름 앞에 아이콘을 붙인 탭 이름
     */
    fun getTypeNameWithIcon(context: Context, templateType: TemplateType): String {
        // The when covers every TemplateType with no else branch, so adding a type to the enum
        // requires adding an icon here.
        val icon = when (templateType) {
            TemplateType.CUSTOM -> "⭐"
            TemplateType.DAILY -> "☀️"
            TemplateType.HEALTH -> "💊"
            TemplateType.EMERGENCY -> "🚨"
            TemplateType.TELEPHONE -> "📞"
            TemplateType.MOTION -> "🏃"
            TemplateType.TRAVEL -> "🚕"
        }
        // The icon comes first, then a space, then the localized name from the type's string
        // resource.
        return "$icon ${templateType.getDisplayName(context)}"
    }

    /**
     * The id text a type is saved under in the sort order.
     */
    fun templateTypeToIdText(templateType: TemplateType): Any? = templateType.id.toString()

    /**
     * 일상 문구 목록
     */
    private fun Context.getDailyTemplates(): List<String> {
        // List order follows the resource numbering, and getTemplates returns this order unchanged
        // for DAILY.
        return listOf(
            getString(R.string.daily_excuse_1),
            getString(R.string.daily_excuse_2),
            getString(R.string.daily_excuse_3),
            getString(R.string.daily_excuse_4),
            getString(R.string.daily_excuse_5),
            getString(R.string.daily_excuse_6),
            getString(R.string.daily_excuse_7),
            getString(R.string.daily_excuse_8),
            getString(R.string.daily_excuse_9),
            getString(R.string.daily_excuse_10),
            getString(R.string.daily_excuse_11),
            getString(R.string.daily_excuse_12),
            getString(R.string.daily_excuse_13),
            getString(R.string.daily_excuse_14)
        )
    }
    
    /**
     * 전화 문구 목록
     */
    private fun Context.getTelephoneTemplates(): List<String> {
        // Returned as-is for TELEPHONE, in resource-number order.
        return listOf(
            getString(R.string.telephone_excuse_1),
            getString(R.string.telephone_excuse_2),
            getString(R.string.telephone_excuse_3),
            getString(R.string.telephone_excuse_4),
            getString(R.string.telephone_excuse_5),
            getString(R.string.telephone_excuse_6),
            getString(R.string.telephone_excuse_7),
            getString(R.string.telephone_excuse_8),
            getString(R.string.telephone_excuse_9),
            getString(R.string.telephone_excuse_10)
        )
    }
    
    /**
     * 교통/여행 문구 목록
     */
    private fun Context.getTravelTemplates(): List<String> {
        // Returned as-is for TRAVEL, in resource-number order.
        return listOf(
            getString(R.string.travel_excuse_1),
            getString(R.string.travel_excuse_2),
            getString(R.string.travel_excuse_3),
            getString(R.string.travel_excuse_4),
            getString(R.string.travel_excuse_5),
            getString(R.string.travel_excuse_6),
            getString(R.string.travel_excuse_7),
            getString(R.string.travel_excuse_8),
            getString(R.string.travel_excuse_9),
            getString(R.string.travel_excuse_10),
            getString(R.string.travel_excuse_11),
            getString(R.string.travel_excuse_12),
            getString(R.string.travel_excuse_13),
            getString(R.string.travel_excuse_14),
            getString(R.string.travel_excuse_15)
        )
    }
    
    /**
     * MOTION 타입 문구 목록
     */
    private fun Context.getMotionTemplates(): List<String> {
        // Returned as-is for MOTION, in resource-number order.
        return listOf(
            getString(R.string.motion_excuse_1),
            getString(R.string.motion_excuse_2),
            getString(R.string.motion_excuse_3),
            getString(R.string.motion_excuse_4),
            getString(R.string.motion_excuse_5),
            getString(R.string.motion_excuse_6),
            getString(R.string.motion_excuse_7),
            getString(R.string.motion_excuse_8)
        )
    }
    
    /**
     * 건강 문구 목록
     */
    private fun Context.getHealthTemplates(): List<String> {
        // Returned as-is for HEALTH, in resource-number order.
        return listOf(
            getString(R.string.health_excuse_1),
            getString(R.string.health_excuse_2),
            getString(R.string.health_excuse_3),
            getString(R.string.health_excuse_4),
            getString(R.string.health_excuse_5),
            getString(R.string.health_excuse_6),
            getString(R.string.health_excuse_7),
            getString(R.string.health_excuse_8),
            getString(R.string.health_excuse_9),
            getString(R.string.health_excuse_10),
            getString(R.string.health_excuse_11),
            getString(R.string.health_excuse_12),
            getString(R.string.health_excuse_13),
            getString(R.string.health_excuse_14),
            getString(R.string.health_excuse_15),
            getString(R.string.health_excuse_16),
            getString(R.string.health_excuse_17),
            getString(R.string.health_excuse_18),
            getString(R.string.health_excuse_19),
            getString(R.string.health_excuse_20),
            getString(R.string.health_excuse_21),
            getString(R.string.health_excuse_22),
            getString(R.string.health_excuse_23)
        )
    }
    
    /**
     * 긴급상황 문구 목록
     */
    private fun Context.getEmergencyTemplates(): List<String> {
        // Returned as-is for EMERGENCY, in resource-number order.
        return listOf(
            getString(R.string.emergency_excuse_1),
            getString(R.string.emergency_excuse_2),
            getString(R.string.emergency_excuse_3),
            getString(R.string.emergency_excuse_4),
            getString(R.string.emergency_excuse_5),
            getString(R.string.emergency_excuse_6)
        )
    }
}
