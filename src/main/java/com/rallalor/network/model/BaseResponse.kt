package com.rallalor.network.model

import com.google.gson.annotations.SerializedName

/**
 * 基础类，定义一些公共字段
 */
open class BaseResponse<T>(

    @SerializedName("code")
    val code: Int = -1,

    @SerializedName("data")
    val data: T?,

    @SerializedName("message", alternate = ["msg"])
    val message: String?,
)
