package com.rallalor.crm.service.module.message.model

/**
 * 消息列表项。time is already formatted for display. isRead is var so a click can mark the row
 * read before the server answers.
 */
data class MessageModel(
    val id: Long,
    val title: String,
    val time: String,
    val content: String,
    var isRead: Boolean
)
