/*
 * Immutable holder for a user's profile fields, all non-null, plus a numeric creation time.
 */
package com.rallalor.crm.user.common.model

data class UserInfoResponse(
    val id: String,
    val username: String,
    val nickname: String,
    val avatar: String,
    val phone: String,
    val email: String,
    val role: String,
    val createTime: Long
)
