/*
 * Pairs each collaboration state with an integer code and a display label.
 */
package com.rallalor.crm.management.module.collaboration.model

/**
 * 协作状态枚举
 */
enum class CollaborationStatus(val value: Int, val displayName: String) {
    PENDING(0, "待处理"),
    ACCEPTED(1, "已接受"),
    REJECTED(2, "已拒绝")
}
