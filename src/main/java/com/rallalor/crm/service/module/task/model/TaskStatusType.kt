/*
 * Maps integer status codes to task states and their display names.
 */
package com.rallalor.crm.service.module.task.model

enum class TaskStatusType(val code: Int, val displayName: String) {
    PENDING(3, "待完成"),
    UNDER_REVIEW(0, "审核中"),
    COMPLETED(1, "已完成"),
    REJECTED(2, "已驳回"),
    EXPIRED(4, "已过期");

    companion object {
        /**
         * Unknown codes, for example 7, fall back to PENDING.
         */
        fun fromCode(code: Int): TaskStatusType = entries.find { it.code == code } ?: PENDING
    }
}
