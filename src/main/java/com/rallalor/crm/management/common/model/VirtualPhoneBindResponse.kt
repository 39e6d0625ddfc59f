package com.rallalor.crm.management.common.model

/**
 * 虚拟号码绑定响应数据
 */
data class VirtualPhoneBindResponse(
    val bindNumber: String?,      // 绑定的号码
    val mappingId: String?        // 映射ID
)
