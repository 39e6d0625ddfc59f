/*
 * Carries a mobile and an optional code for sending or checking a verification code; scene
 * defaults to 4.
 */
package com.rallalor.crm.user.module.forgotpassword.model

data class SendCodeRequest(
    val mobile: String,
    val scene: Int = 4,
    val code: String? = null
)
