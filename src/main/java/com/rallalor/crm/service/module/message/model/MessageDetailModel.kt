package com.rallalor.crm.service.module.message.model

import com.google.gson.annotations.SerializedName
import com.rallalor.crm.resource.model.UploadFileResponse

/**
 * 消息详情。content is HTML. The read flag comes as alreadyRead, like MessageItem's. Fields may
 * be absent, in which case Gson leaves them null (or false for isRead).
 */
data class MessageDetailModel(
    val title: String?,                // 消息标题
    val content: String?,              // 消息内容（HTML）
    val createTime: Long?,             // 创建时间（毫秒）
    @SerializedName("alreadyRead")
    val isRead: Boolean,               // 是否已读 true 已读
    val files: List<UploadFileResponse>? // 附件
)
