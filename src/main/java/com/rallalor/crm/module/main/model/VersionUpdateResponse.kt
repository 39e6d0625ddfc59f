package com.rallalor.crm.module.main.model

import com.google.gson.annotations.SerializedName

// 版本更新检测响应
data class VersionUpdateResponse(
    @SerializedName("androidFile")
    val androidFile: FileUploadVO?,
    @SerializedName("androidFileId")
    val androidFileId: Long?,
    @SerializedName("androidUrl")
    val androidUrl: String?,
    @SerializedName("flag")
    val flag: Int?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("iosUrl")
    val iosUrl: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("promptCopy")
    val promptCopy: String?,
    @SerializedName("promptMode")
    val promptMode: Int?,
    @SerializedName("publishMode")
    val publishMode: Int?,
    @SerializedName("publishTime")
    val publishTime: String?,
    @SerializedName("updateMode")
    val updateMode: Int?,
    @SerializedName("version")
    val version: String?
)
