/*
 * Holds the four strings sent to realNameAuth; Gson serializes them under their SerializedName
 * keys, such as phoneNo for the phone.
 */
package com.rallalor.crm.user.module.realnameauth.model

import com.google.gson.annotations.SerializedName

data class RealNameAuthRequest(
    @SerializedName("name")
    val name: String,              // 用户名称
    @SerializedName("idCard")
    val idCard: String,            // 用户身份证号
    @SerializedName("phoneNo")
    val phoneNo: String,           // 手机号
    @SerializedName("photo")
    val photo: String              // 照片
)
