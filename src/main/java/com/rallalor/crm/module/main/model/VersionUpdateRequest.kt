package com.rallalor.crm.module.main.model

import com.google.gson.annotations.SerializedName

// 版本更新检测请求参数
data class VersionUpdateRequest(
    @SerializedName("appId")
    val appId: String,
    @SerializedName("channel")
    val channel: String,
    @SerializedName("version")
    val version: String, // 当前的versionName
    @SerializedName("versionCode")
    val versionCode: Int
)
