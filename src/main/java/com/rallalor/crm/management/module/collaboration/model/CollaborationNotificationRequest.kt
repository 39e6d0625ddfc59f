package com.rallalor.crm.management.module.collaboration.model

/**
 * 协作通知列表请求参数
 */
data class CollaborationNotificationRequest(
    val current: Int = 1,
    val size: Int = 20
)
