/*
 * Three labelled service tabs, each picking out service items by their numeric type code.
 */
package com.rallalor.crm.service.module.merchantdetail.model

/**
 * 服务 Tab 类型
 */
enum class ServiceTabType(val displayName: String) {
    INITIAL_TASKS("初始任务"),
    SYSTEM_DISPATCH("系统派发"),
    CUSTOM_TASKS("自定义任务");

    /**
     * 根据服务条目类型进行过滤
     */
    fun filter(items: List<ServiceItem>): List<ServiceItem> {
        return when (this) {
            INITIAL_TASKS -> items.filter { it.type == 0 }
            // Code 2, not 1, marks system dispatch, and items with a code other than 0, 1 or 2
            // land in no tab.
            SYSTEM_DISPATCH -> items.filter { it.type == 2 }
            CUSTOM_TASKS -> items.filter { it.type == 1 }
        }
    }
}
