package com.rallalor.crm.resource.model

import com.google.gson.annotations.SerializedName

/**
 * 版本更新请求参数
 * @param appId 应用ID
 * @param channel 渠道
 * @param version 当前版本号
 * @param versionCode 当前版本代码
 */
data class VersionUpdateRequest(
    @SerializedName("appId") val appId: String,
    @SerializedName("channel") val channel: String,
    @SerializedName("version") val version: String,
    @SerializedName("versionCode") val versionCode: Int,
)
