/*
 * Gson model of the server's version-update reply, carrying the version, Android and iOS download
 * links and the codes for prompt, publish and update modes.
 */
package com.rallalor.crm.resource.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a reply that lacks any key still parses and leaves that property
 * null.
 */
data class VersionUpdateResponse(
    @SerializedName("androidFile")
    val androidFile: FileUploadVO?,//安卓app文件
    @SerializedName("androidFileId")
    val androidFileId: Long?,//Android App文件ID
    @SerializedName("androidUrl")
    val androidUrl: String?,//安卓app网址
    @SerializedName("flag")
    val flag: Int?,//版本标识
    @SerializedName("id")
    val id: Long?,//id
    @SerializedName("iosUrl")
    val iosUrl: String?,//ios的url
    @SerializedName("name")
    val name: String?,//版本名
    @SerializedName("promptCopy")
    val promptCopy: String?,//提示文案
    @SerializedName("promptMode")
    val promptMode: Int?,//提示方式
    @SerializedName("publishMode")
    val publishMode: Int?,//发布方式
    @SerializedName("publishTime")
    val publishTime: String?,//定时发布时间
    @SerializedName("updateMode")
    val updateMode: Int?,//更新方式
    @SerializedName("version")
    val version: String?//版本
)
