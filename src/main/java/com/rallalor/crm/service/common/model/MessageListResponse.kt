/*
 * One page of messages plus a total; either may be null.
 */
package com.rallalor.crm.service.common.model

data class MessageListResponse(
    val list: List<MessageItem>?,
    val total: Long?
)
