package com.rallalor.crm.service.module.merchantdetail.model

/**
 * 商户打标请求
 */
data class MerchantTagAddReq(
    val id: Long, // 商户ID
    val tagIds: List<Long> // 标签ID列表
)
