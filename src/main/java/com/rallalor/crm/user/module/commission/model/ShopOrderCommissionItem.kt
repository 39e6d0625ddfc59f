/*
 * Holds one shop order's commission figures as server strings and sums performance and promotion
 * performance as BigDecimal, rounded half-up to two places; blank or unparseable values count as
 * zero, so "1.005" plus null gives 1.01.
 */
package com.rallalor.crm.user.module.commission.model

import java.math.BigDecimal
import java.math.RoundingMode

/** ========== 商家订单提成分佣列表 ========== */
data class ShopOrderCommissionItem(
    /** 订单号 */
    val orderNumber: String?,
    /** 订单金额 */
    val orderPrice: String?,
    /** 下单时间（服务端给定的字符串） */
    val orderTime: String?,
    /** 业绩 */
    val performance: String?,
    /** 订单PV */
    val orderPv: String?,
    /** 推广金额 */
    val promotionAmount: String?,
    /** 推广业绩 */
    val promotionPerformance: String?
) {
    /** 推广收益总计 = 业绩 + 推广业绩（BigDecimal，保留2位） */
    fun promotionTotalBD(): BigDecimal =
        (performance.toBD() + promotionPerformance.toBD()).setScale(2, RoundingMode.HALF_UP)

    /** 推广收益总计（字符串，用于 UI 展示） */
    fun promotionTotalStr(): String = promotionTotalBD().toPlainString()
}

/** 工具：字符串转 BigDecimal，容错空与非法值 */
private fun String?.toBD(): BigDecimal {
    // Null, empty or whitespace-only input returns zero without attempting a parse.
    if (this.isNullOrBlank()) return BigDecimal.ZERO
    // Trimming lets " 3.50 " parse, and text BigDecimal rejects, such as "abc", yields zero
    // instead of throwing.
    return runCatching { BigDecimal(this.trim()) }.getOrElse { BigDecimal.ZERO }
}
