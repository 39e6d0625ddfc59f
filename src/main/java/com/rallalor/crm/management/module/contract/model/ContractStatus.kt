/*
 * Fixes the integer code for each contract status.
 */
package com.rallalor.crm.management.module.contract.model

/**
 * 合同状态枚举
 */
enum class ContractStatus(val value: Int) {
    ALL(0),             // 全部
    REJECTED(1), // 审核驳回
    PENDING_REVIEW(2),         // 待审核
    PENDING_SUBMIT(3),         // 待提交
    PENDING_SIGN(4),// 待签约
    SIGNED(5),           // 已签约
    ;

    companion object {
        fun fromValue(value: Int): ContractStatus {
            // Unmatched codes fall back to ALL, so fromValue(9) and fromValue(0) both give ALL.
            return values().find { it.value == value } ?: ALL
        }
    }
}
