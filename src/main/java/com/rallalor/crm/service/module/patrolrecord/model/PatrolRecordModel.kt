/*
 * Holds one patrol record as sent by the server and derives display values from it. A missing or
 * empty address and a missing creation time both become "--". The numeric status maps to a
 * PatrolRecordStatus. localMedia is the only var, so it can be replaced after construction.
 */
package com.rallalor.crm.service.module.patrolrecord.model

import com.luck.picture.lib.entity.LocalMedia
import com.rallalor.base.extension.dateTimeFormat
import com.rallalor.crm.resource.model.UploadFileResponse

/**
 * 巡查记录数据模型
 */
data class PatrolRecordModel(
    val id: Long,
    val name: String?,
    val type: Int?,
    val nickName: String?,
    val address: String?,
    val remark: String?,
    val status: Int,
    val rejectReason: String? = null,
    val createTime: Long?,
    val files: List<UploadFileResponse>?,
    var localMedia: List<LocalMedia>?,
    val expirationTime: Long?,
    val completeTime: Long?
) {
    // 安全的地址（null安全）
    val safeAddress: String
        get() = address?.takeIf { it.isNotEmpty() } ?: "--"
    
    // 安全的创建时间字符串
    val safeCreateTime: String
        get() = createTime?.dateTimeFormat() ?: "--"
    
    // 状态显示信息
    val statusInfo: PatrolRecordStatus
        get() = when(status) {
            // Any code outside 0–2, such as 5, falls back to PENDING, the same as 0.
            0 -> PatrolRecordStatus.PENDING
            1 -> PatrolRecordStatus.APPROVED
            2 -> PatrolRecordStatus.REJECTED
            else -> PatrolRecordStatus.PENDING
        }
}
