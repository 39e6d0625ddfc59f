package com.rallalor.crm.management.module.leaddetail.model

/**
 * 客户日志列表请求参数
 */
data class CustomerLogRequest(
    val pageNo: Int = 1,
    val pageSize: Int = 20,
    val bizType: Int,
    val bizId: Long
)
