package com.rallalor.crm.service.module.merchantdetail.model

/**
 * 商户标签 Model
 */
data class MerchantTagModel(
    val id: Long,
    val tagName: String,
    val seq: Int,
    val createTime: String,
    val updateTime: String,
    var isSelected: Boolean = false
)
