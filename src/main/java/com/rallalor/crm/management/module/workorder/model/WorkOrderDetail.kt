/*
 * Holds one work order's details, with helpers that turn the raw level, progressStatus and type
 * codes into enums.
 */
package com.rallalor.crm.management.module.workorder.model

data class WorkOrderDetail(
    val id: Long,
    val crmUserId: Long,
    val customerId: Long,
    val type: Int,
    val title: String,
    val notes: String?,
    val level: Int,
    val progressStatus: Int,
    val replyContent: String?,
    val createTime: String,
    val shopName: String?,
    val fileInfoList: List<FileUploadVO>?
) {
    /**
     * Goes through UrgencyLevel.fromCode, so an unrecognised level yields NORMAL rather than
     * failing.
     */
    fun getUrgencyLevel(): UrgencyLevel = UrgencyLevel.fromCode(level)
    fun getWorkOrderStatus(): WorkOrderStatus = WorkOrderStatus.fromCode(progressStatus)
    fun getWorkOrderType(): WorkOrderType = WorkOrderType.fromCode(type)
}
