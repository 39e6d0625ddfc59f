/*
 * Maps integer client status codes to named states with display labels; ALL has no code.
 */
package com.rallalor.crm.management.module.client.model

// ==================== 客户状态定义 ====================

enum class ClientStatus(val value: Int?, val displayName: String) {
    ALL(null, "全部"),
    PENDING_ASSIGN(0, "待分配"),
    FOLLOWING(1, "跟进中"),
    SIGNING(2, "签约中"),
    SIGNED(3, "已签约"),
    PUBLIC_POOL(4, "公海"),
    SINGEN_POOL(5, "已签约");

    companion object {
        fun fromValue(value: Int?): ClientStatus {
            // A null code matches ALL, and unknown codes such as 9 also fall back to ALL.
            return ClientStatus.values().firstOrNull { it.value == value } ?: ALL
        }
    }
}
