/*
 * Client lock states, each with a numeric code and a label.
 */
package com.rallalor.crm.management.module.editclient.model

/**
 * 客户锁定状态枚举
 */
enum class LockClientStatus(val value: Int, val description: String) {
    UNLOCKED(0, "未锁定"),
    LOCKED(1, "已锁定"),
    PENDING(2, "锁定审核中")
}
