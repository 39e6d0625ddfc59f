/*
 * Carries retailer search filters and paging; each field defaults to null, so callers set only the
 * criteria they need.
 */
package com.rallalor.crm.management.module.contract.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RetailerSearchReq(
    val retailerName: String? = null, // 零售商名称
    val creditName: String? = null,
    val signStatus: Int? = null, // 签约状态
    val areaId: Int? = null, // 所属区域
    val current: Int? = null, // 当前页码
    val pageSize: Int? = null // 每页数量
) : Parcelable
