package com.rallalor.crm.user.module.commission.model

/** ----------- 商家列表 ----------- */
data class CommissionMerchantReq(
    val pageNo: Int,
    val pageSize: Int,
    val shopType: Boolean? = null,
    val crmUserId: Long? = null,
    val startTime: String? = null,
    val endTime: String? = null
)
