package com.rallalor.common.share.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 微信小程序参数模型
 */
@Parcelize
data class MiniProgramParams(
    // 小程序用户名
    val userName: String,
    // 小程序页面路径
    val path: String,
    // 小程序类型
    val miniprogramType: Int = 0,
    // 网页链接
    val webUrl: String? = null
) : Parcelable
