package com.rallalor.crm.management.module.publicpool.model

import com.google.gson.annotations.SerializedName

/**
 * 签单人信息
 */
data class SignerInfo(
    /** 签单人 ID */
    @SerializedName("id")
    val id: Long = 0L,

    /** 签单人姓名 */
    @SerializedName("name")
    val name: String = ""
)
