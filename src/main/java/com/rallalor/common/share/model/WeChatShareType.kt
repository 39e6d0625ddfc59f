package com.rallalor.common.share.model

/**
 * 微信分享类型
 */
enum class WeChatShareType {
    // 分享给微信好友
    FRIEND,
    // 分享到朋友圈
    TIMELINE,
    // 分享小程序
    MINI_PROGRAM
}
