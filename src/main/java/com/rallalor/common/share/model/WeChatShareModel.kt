package com.rallalor.common.share.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 微信分享参数模型
 */
@Parcelize
data class WeChatShareModel(
    // 分享标题
    val title: String,
    // 分享描述
    val description: String,
    // 分享链接地址
    val url: String? = null,
    // 分享图片URL
    val imageUrl: String? = null,
    // 分享类型
    val shareType: WeChatShareType,
    // 小程序相关参数
    val miniProgramParams: MiniProgramParams? = null
) : Parcelable
