package com.rallalor.crm.user.module.codelogin.model

/**
 * 验证码登录请求
 */
data class SmsLoginReq(
    val mobile: String,
    val code: String
)
