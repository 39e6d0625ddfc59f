package com.rallalor.crm.management.common.model

/**
 * 虚拟号码绑定请求参数
 */
data class VirtualPhoneBindRequest(
    val number: String,
    val bindPhoneNo: String,      // 绑定的手机号
    val bizId: Long?,
    val type: Int = 1             // 默认值 1
)
