package com.rallalor.crm.management.module.workorder.model

/**
 * 工单信息
 * id: 工单ID
 * crmUserId: 提交人ID
 * customerId: 商家ID
 * type: 工单类型
 * title: 工单标题
 * notes: 变更详情
 * level: 紧急程度
 * progressStatus: 进度
 * createTime: 创建时间
 */
data class WorkOrderInfo(
    val id: Long?,
    val crmUserId: Long?,
    val customerId: Long?,
    val type: Int?,
    val title: String?,
    val notes: String?,
    val level: Int?,
    val progressStatus: Int?,
    val createTime: String?
) {
    /** 获取详细紧急程度 */
    fun getUrgencyLevel(): UrgencyLevel = UrgencyLevel.fromCode(level)

    /** 获取详细进度状态 */
    fun getWorkOrderStatus(): WorkOrderStatus = WorkOrderStatus.fromCode(progressStatus)

    /** 获取详细工单类型 */
    fun getWorkOrderType(): WorkOrderType = WorkOrderType.fromCode(type)
}
