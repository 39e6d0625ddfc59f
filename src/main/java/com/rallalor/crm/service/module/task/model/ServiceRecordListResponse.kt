package com.rallalor.crm.service.module.task.model

/**
 * 服务记录列表响应
 */
data class ServiceRecordListResponse(
    val list: List<ServiceRecordItem>?,
    val total: Long?
)
