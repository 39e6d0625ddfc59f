package com.rallalor.crm.management.module.workorder.model

/**
 * 工单列表响应
 * list: 工单列表
 * total: 总条数
 */
data class WorkOrderListResponse(
    val list: List<WorkOrderInfo>?,
    val total: Long?
) {
    /** 是否有更多数据 */
    val hasMore: Boolean
        get() = !list.isNullOrEmpty()
}
