/*
 * Carries the mobile, verification code and new password for a reset; scene defaults to 4.
 */
package com.rallalor.crm.user.module.forgotpassword.model

data class ResetPasswordRequest(
    val mobile: String,
    val code: String,
    val password: String,
    val scene: Int = 4
)
