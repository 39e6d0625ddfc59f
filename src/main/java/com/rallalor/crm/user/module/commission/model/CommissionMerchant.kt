package com.rallalor.crm.user.module.commission.model

/** ========== 商家收入（UI） ========== */
data class CommissionMerchant(
    val shopId: String,
    val shopName: String?,
    val ratio: Double,
    val orderCount: Long,       // 订单量
    val performanceSum: String, // 业绩总计
    val ruleItems: List<String>? = null
)
