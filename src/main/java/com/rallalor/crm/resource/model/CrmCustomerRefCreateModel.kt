package com.rallalor.crm.resource.model

/**
 * 关系人创建请求数据模型
 */
data class CrmCustomerRefCreateModel(
    val customerId: String? = null,
    val customerName: String? = null,
    val customerPosition: String? = null,
    val customerMobile: String? = null,
    val customerWechat: String? = null,
    val customerEmail: String? = null
)
