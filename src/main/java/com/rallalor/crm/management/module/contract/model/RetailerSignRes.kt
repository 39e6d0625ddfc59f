/*
 * Carries a retailer's signing details and its sign records, with getters that show "--" for any
 * missing text field.
 */
package com.rallalor.crm.management.module.contract.model

/**
 * Unlike the other fields, records is non-null and defaults to an empty list, so it can be
 * iterated without a null check.
 */
data class RetailerSignRes(
    /**
     * 客户名称
     */
    val shopName: String? = null,
    /**
     * 统一社会信用代码
     */
    val creditCode: String? = null,
    /**
     * 联系人手机号
     */
    val mobile: String? = null,
    /**
     * 法人姓名
     */
    val businessOwner: String? = null,
    /**
     * 签约状态
     */
    val signStatus: Int? = null,
    /**
     * 签约记录
     */
    val records: List<RetailerSignRecordRes> = emptyList()
) {
    val safeShopName: String
        get() = shopName ?: "--"

    val safeCreditCode: String
        get() = creditCode ?: "--"

    val safeMobile: String
        get() = mobile ?: "--"

    val safeBusinessOwner: String
        get() = businessOwner ?: "--"
}
