/*
 * Holds one invite code with its link and creation timestamp; expireTime stays null when no expiry
 * is given.
 */
package com.rallalor.crm.service.module.invite.model

data class InviteCodeInfo(
    val code: String, // 邀请码
    val url: String, // 邀请链接
    val createTime: Long, // 生成时间（时间戳）
    val expireTime: Long? = null // 过期时间（可选）
)
