package com.rallalor.crm.management.module.collaboration.model

/**
 * 协作通知列表响应数据
 */
data class CollaborationNotificationResponse(
    val records: List<CollaborationNotificationItem>,
    val total: Long,
    val size: Long,
    val current: Long,
    val pages: Long
)
