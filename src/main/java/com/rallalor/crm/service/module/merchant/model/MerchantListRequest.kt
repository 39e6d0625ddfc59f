package com.rallalor.crm.service.module.merchant.model

/**
 * 商户列表请求参数
 */
data class MerchantListRequest(
    val pageNo: Int? = null,
    val pageSize: Int? = null,
    val name: String? = null, // 搜索关键词
    val activeStatus: Int? = null, // 活跃状态
    val belowType: Int? = null, // 下级类型
    val belowDeptIds: List<String>? = null, // 部门ID列表（下级查询时使用）
    val belowUserIds: List<String>? = null, // 用户ID列表（下级查询时使用）
    val signStatus: Int? = null // 签约状态
)
