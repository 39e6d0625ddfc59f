/*
 * Maps integer codes to lead statuses with display labels.
 */
package com.rallalor.crm.management.module.client.model

enum class LeadStatus(val code: Int, val displayName: String) {
    NEW(0, "新线索"),
    CONTACTED(1, "已联系"),
    QUALIFIED(2, "已确认"),
    PROPOSAL(3, "方案阶段"),
    NEGOTIATION(4, "谈判阶段"),
    CLOSED_WON(5, "成交"),
    CLOSED_LOST(6, "失败"),
    INVALID(7, "无效线索");
    
    companion object {
        /**
         * Any code with no match, such as 9, falls back to NEW rather than null.
         */
        fun fromCode(code: Int): LeadStatus {
            return LeadStatus.values().find { it.code == code } ?: NEW
        }
    }
}
