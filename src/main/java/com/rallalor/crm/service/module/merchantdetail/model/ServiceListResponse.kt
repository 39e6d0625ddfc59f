package com.rallalor.crm.service.module.merchantdetail.model

/**
 * @description: 服务列表响应实体类
 */
data class ServiceListResponse(
    val code: Int,
    val data: List<ServiceItem> = emptyList(),
    val msg: String
)
