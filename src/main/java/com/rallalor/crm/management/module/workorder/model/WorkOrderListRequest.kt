package com.rallalor.crm.management.module.workorder.model

/** 工单列表请求参数 */
data class WorkOrderListRequest(
    val pageNo: Int = 1,
    val pageSize: Int = 20,
    val searchCount: Boolean = true,
    val type: List<Int>? = null,
    val level: List<Int>? = null,
    val progressStatus: List<Int>? = null
)
