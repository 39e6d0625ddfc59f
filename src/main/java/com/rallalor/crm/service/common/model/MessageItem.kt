package com.rallalor.crm.service.common.model

/**
 * createTime may be absent and defaults to null, so readers must handle null.
 */
data class MessageItem(
    val id: Long,
    val customerId: Long,   // 客户ID
    val notifyUser: Long,   // 通知人ID
    val messageType: Int,   // 消息类型
    val title: String,      // 消息标题
    val content: String,    // 消息内容
    val alreadyRead: Boolean, // 是否已读 true 已读
    val createTime: Long? = null,
)
