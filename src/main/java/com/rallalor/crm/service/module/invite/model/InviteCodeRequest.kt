/*
 * Wraps a single user ID string for an invite code request.
 */
package com.rallalor.crm.service.module.invite.model

data class InviteCodeRequest(
    val userId: String // 用户ID
)
