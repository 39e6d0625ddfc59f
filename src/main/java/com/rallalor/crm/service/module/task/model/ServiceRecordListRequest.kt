package com.rallalor.crm.service.module.task.model

/**
 * 服务记录列表请求
 */
data class ServiceRecordListRequest(
    val pageNo: Int? = null,
    val pageSize: Int? = null,
    val userId: Long? = null,       // 用户id
    val status: Int? = null,        // 状态 0:审核中；1:已完成；2:已驳回；3:待完成；4:已过期
    val type: Int? = null,
    val customerId: Long? = null,
    val name: String? = null,
)
