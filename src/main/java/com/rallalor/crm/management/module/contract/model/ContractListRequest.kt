package com.rallalor.crm.management.module.contract.model

/**
 * 合同列表请求参数
 */
data class ContractListRequest(
    val pageNo: Int = 1,
    val pageSize: Int = 20,
    val status: Int? = null,
    val search: String? = null
)
