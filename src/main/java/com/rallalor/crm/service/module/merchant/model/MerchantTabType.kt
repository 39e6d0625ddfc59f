/*
 * Maps integer codes to the two merchant list tabs, each with a display label.
 */
package com.rallalor.crm.service.module.merchant.model

/**
 * 商户Tab类型枚举
 */
enum class MerchantTabType(val code: Int, val displayName: String) {
    MY_LEADS(0, "我的商户"),
    SUBORDINATE_LEADS(1, "下级商户");
    
    companion object {
        fun fromCode(code: Int): MerchantTabType {
            // Any unmatched code, such as 5, yields MY_LEADS.
            return entries.find { it.code == code } ?: MY_LEADS
        }
    }
}
