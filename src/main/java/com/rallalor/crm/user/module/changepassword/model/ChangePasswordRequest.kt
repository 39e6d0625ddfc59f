/*
 * Request body holding the old and new password for a change-password call.
 */
package com.rallalor.crm.user.module.changepassword.model

data class ChangePasswordRequest(
    val oldPassword: String,
    val password: String
)
