package com.rallalor.crm.management.module.client.model

/**
 * 分配签约制单人请求数据类
 */
data class AssignSignerRequest(
    /**
     * 签约制单人用户ID
     */
    val signer: Long,

    /**
     * 客户ID
     */
    val customerId: Long
)
