/*
 * Immutable three-level industry choice that starts at FIRST, with that level's title as the sole
 * breadcrumb.
 */
package com.rallalor.crm.management.module.editclient.model

data class IndustryPickerState(
    val currentLevel: IndustryLevel = IndustryLevel.FIRST,
    val selectedFirst: ApiIndustryInfo? = null,
    val selectedSecond: ApiIndustryInfo? = null,
    val selectedThird: ApiIndustryInfo? = null,
    val currentList: List<ApiIndustryInfo>? = emptyList(), // 当前选择列表
    val breadcrumbs: List<String> = listOf(IndustryLevel.FIRST.title) // 面包屑
) {
    /**
     * True only when all three levels are selected.
     */
    fun canConfirm(): Boolean {
        return selectedFirst != null && selectedSecond != null && selectedThird != null
    }

    /**
     * canConfirm is checked first, so the non-null assertions cannot throw; otherwise null is
     * returned.
     */
    fun getSelection(): IndustrySelection? {
        return if (canConfirm()) IndustrySelection(
            selectedFirst!!, selectedSecond!!, selectedThird!!
        ) else null
    }
}
