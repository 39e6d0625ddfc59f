package com.rallalor.crm.management.module.leaddetail.model

/**
 * 线索详情请求参数
 */
data class LeadDetailRequest(
    /** 客户id */
    val customerId: Long,
)
