/*
 * Holds a task list row with nullable fields and an integer status code, and exposes computed
 * display strings that fall back to "--" when a value is missing.
 */
package com.rallalor.crm.service.module.task.model

import com.rallalor.base.extension.dateTimeFormat

data class TaskModel(
    val id: Long? = null,
    val title: String? = null,
    val status: Int = TaskStatusType.PENDING.code,
    val shopName: String? = null,
    val dispatchSource: String? = "系统派发",
    val dispatchTime: Long? = null,
    val deadlineTime: Long? = null
) {
    val safeTitle: String get() = title ?: "--"

    /**
     * Matches the status code against four of the five enum codes; EXPIRED's code 4, like any
     * unknown code, yields "--".
     */
    val statusText: String
        get() = when (status) {
            TaskStatusType.PENDING.code -> TaskStatusType.PENDING.displayName
            TaskStatusType.UNDER_REVIEW.code -> TaskStatusType.UNDER_REVIEW.displayName
            TaskStatusType.COMPLETED.code -> TaskStatusType.COMPLETED.displayName
            TaskStatusType.REJECTED.code -> TaskStatusType.REJECTED.displayName
            else -> "--"
        }

    val safeShopName: String get() = shopName ?: "--"

    val dispatchInfo: String
        get() = "${dispatchSource ?: "系统派发"} ${dispatchTime?.dateTimeFormat() ?: "--"}"

    val safeDeadline: String
        get() = deadlineTime?.dateTimeFormat() ?: "--"
}
