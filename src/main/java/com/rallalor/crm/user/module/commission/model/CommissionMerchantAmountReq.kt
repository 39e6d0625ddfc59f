package com.rallalor.crm.user.module.commission.model

/** ----------- 商家分佣金额 ----------- */
data class CommissionMerchantAmountReq(
    val shopIdList: List<Long>?,
    val crmUserId: Long?,
    val startTime: String? = null,
    val endTime: String? = null
)
