package com.rallalor.crm.management.module.droppool.model

/**
 * 掉入公池请求参数
 */
data class DropPoolRequest(
    val pageNo: Int? = null,
    val pageSize: Int? = null,
    val searchCount: Int? = null,
    val unContactExpireDays: Int? = null,
)
