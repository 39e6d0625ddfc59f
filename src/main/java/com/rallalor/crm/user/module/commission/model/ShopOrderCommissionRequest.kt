package com.rallalor.crm.user.module.commission.model

/**
 * 商户订单佣金记录请求参数
 *
 * @param pageNo 页码
 * @param pageSize 每页条数
 * @param shopId 商户id
 * @param startTime 开始时间
 * @param endTime 结束时间
 * @param crmUserId 员工id
 */
data class ShopOrderCommissionRequest(
    val pageNo: Int = 1,
    val pageSize: Int = 10,
    val shopId: String,
    val startTime: String? = null,
    val endTime: String? = null,
    val crmUserId: Long?
)
