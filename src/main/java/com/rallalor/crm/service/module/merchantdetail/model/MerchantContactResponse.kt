package com.rallalor.crm.service.module.merchantdetail.model

import com.rallalor.crm.resource.model.CustomerRelationshipModel

/**
 * 联系人列表响应 Model
 */
data class MerchantContactResponse(
    val records: List<CustomerRelationshipModel> = emptyList(),
    val total: Long = 0L,
    val size: Int = 20,
    val current: Int = 1,
    val pages: Int = 1
)
