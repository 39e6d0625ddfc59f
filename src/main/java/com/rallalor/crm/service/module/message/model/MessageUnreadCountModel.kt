package com.rallalor.crm.service.module.message.model

/**
 * 未读消息数：业务消息、系统消息各自的未读数及合计。Absent counts are null.
 */
data class MessageUnreadCountModel(
    val businessCount: Int?, // 业务消息未读数
    val systemCount: Int?,   // 系统消息未读数
    val totalCount: Int?     // 未读总数
)
