/*
 * Request body for login, with each field serialized under a lowercase JSON key.
 */
package com.rallalor.crm.user.module.login.model

import com.google.gson.annotations.SerializedName

data class LoginReq(
    @SerializedName("username")
    val username: String?,
    @SerializedName("password")
    val password: String?,
)
