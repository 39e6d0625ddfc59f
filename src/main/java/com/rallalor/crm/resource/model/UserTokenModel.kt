/*
 * Gson-mapped holder for a user id, access and refresh tokens and a message, each nullable.
 */
package com.rallalor.crm.resource.model

import com.google.gson.annotations.SerializedName

data class UserTokenModel(
    @SerializedName("userId")
    val userId:String?,
    @SerializedName("accessToken")
    val accessToken:String?,
    @SerializedName("refreshToken")
    val refreshToken:String?,
    @SerializedName("message")
    val message:String?

)
