/*
 * Two message tabs, each pairing the server's message type code with the label shown on its tab.
 */
package com.rallalor.crm.service.module.message.model

/**
 * 消息Tab类型枚举。code is the server's messageType, sent as MessageListRequest.type and as the
 * batch-read path.
 */
enum class MessageTabType(val code: Int, val displayName: String) {
    BUSINESS(1, "业务消息"),
    SYSTEM(2, "系统消息");
}
