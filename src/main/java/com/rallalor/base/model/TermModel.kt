package com.rallalor.base.model

/**
 * 一段协议文案：color 为文字颜色（如 "#999999"），link 为点击跳转的链接，空则不可点
 */
data class TermModel(
    val color: String?,
    val content: String?,
    val link: String?
)
