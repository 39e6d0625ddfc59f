/*
 * Pairs each integer activity code, 1 to 3, with a display label; fromValue returns null for
 * unknown codes.
 */
package com.rallalor.crm.management.module.client.model

/**
 * 活跃状态
 *
 */
enum class ActiveStatus(val value: Int, val displayName: String) {
    HIGH_ACTIVE(1, "高活跃"),
    MEDIUM_ACTIVE(2, "一般活跃"),
    SLEEPING(3, "沉睡商户");

    companion object {
        fun fromValue(value: Int): ActiveStatus? {
            return values().find { it.value == value }
        }
    }
}
