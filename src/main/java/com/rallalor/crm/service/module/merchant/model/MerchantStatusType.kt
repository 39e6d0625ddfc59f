/*
 * Maps integer codes to merchant activity states, each with a display label.
 */
package com.rallalor.crm.service.module.merchant.model

/**
 * 商户状态类型枚举
 */
enum class MerchantStatusType(val code: Int, val displayName: String) {
    ALL(0, "全部"),
    HIGH_ACTIVE(1, "高活跃"),
    MEDIUM_ACTIVE(2, "一般活跃"),
    SLEEPING(3, "沉睡商户");
    
    companion object {
        fun fromCode(code: Int): MerchantStatusType {
            // Any unmatched code, such as 7, returns ALL rather than failing.
            return values().find { it.code == code } ?: ALL
        }
    }
}
