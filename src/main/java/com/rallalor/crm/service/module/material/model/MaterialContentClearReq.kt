package com.rallalor.crm.service.module.material.model

/**
 * @Description 清空的请求
 */
data class MaterialContentClearReq(
    val customerId: Long
)
