package com.rallalor.crm.management.module.contract.model

/**
 * 合同列表响应数据
 */
data class ContractListResponse(
    val list: List<ContractInfo>? = emptyList(),
    val total: Long = 0
)
