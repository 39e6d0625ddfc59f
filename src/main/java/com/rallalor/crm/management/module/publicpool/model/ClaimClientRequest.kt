package com.rallalor.crm.management.module.publicpool.model

import com.google.gson.annotations.SerializedName

/**
 * 领取客户请求
 */
data class ClaimClientRequest(
    /** 客户 ID */
    @SerializedName("clientId")
    val clientId: Long,

    /** 备注（可选） */
    @SerializedName("remark")
    val remark: String = ""
)
