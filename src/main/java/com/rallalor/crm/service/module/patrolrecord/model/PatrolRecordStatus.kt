/*
 * Maps each patrol record status code to its display label.
 */
package com.rallalor.crm.service.module.patrolrecord.model

/**
 * 巡查记录状态枚举
 */
enum class PatrolRecordStatus(val value: Int, val displayName: String) {
    PENDING(0, "审核中"),
    APPROVED(1, "已完成"),
    REJECTED(2, "已驳回")
}
