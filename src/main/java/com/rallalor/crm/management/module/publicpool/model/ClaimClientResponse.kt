package com.rallalor.crm.management.module.publicpool.model

import com.google.gson.annotations.SerializedName

/**
 * 领取客户响应
 */
data class ClaimClientResponse(
    @SerializedName("success")
    val success: Boolean = false,

    @SerializedName("message")
    val message: String = ""
)
