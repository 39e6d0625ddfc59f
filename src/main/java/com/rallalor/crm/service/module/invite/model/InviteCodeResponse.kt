/*
 * Holds a QR code URL and an invite code; expireTime defaults to null when absent.
 */
package com.rallalor.crm.service.module.invite.model

data class InviteCodeResponse(
    val qrcodeUrl: String, // 二维码链接
    val inviteCode: String, // 邀请码
    val expireTime: Long? = null // 过期时间（可选）
)
