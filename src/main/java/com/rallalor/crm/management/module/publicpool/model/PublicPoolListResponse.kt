package com.rallalor.crm.management.module.publicpool.model

import com.google.gson.annotations.SerializedName

/**
 * 公海客户分页响应
 */
data class PublicPoolListResponse(
    /** 公海客户列表 */
    @SerializedName("list")
    val list: List<PublicPoolClient> = emptyList(),

    /** 总数 */
    @SerializedName("total")
    val total: Long = 0L
)
