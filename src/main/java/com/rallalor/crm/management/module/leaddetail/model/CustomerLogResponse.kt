package com.rallalor.crm.management.module.leaddetail.model

/**
 * 客户日志分页响应
 */
data class CustomerLogResponse(
    val list: List<CustomerLogItem> = emptyList(),
    val total: Long = 0
)
