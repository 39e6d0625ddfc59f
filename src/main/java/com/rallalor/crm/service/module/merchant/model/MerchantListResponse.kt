package com.rallalor.crm.service.module.merchant.model

/**
 * 商户列表响应数据
 */
data class MerchantListResponse(
    val list: List<MerchantModel>? = null,
    val total: Int? = null
)
