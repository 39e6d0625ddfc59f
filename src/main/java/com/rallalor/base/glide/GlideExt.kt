/*
 * Glide.with(this) ties each request to the view's host lifecycle.
 */
package com.rallalor.base.glide

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * 加载图片（网络地址、本地路径或 content Uri 字符串）
 */
fun ImageView.setUrl(url: String?) {
    Glide.with(this)
        .load(url)
        .into(this)
}

/**
 * 加载图片并裁成圆角，radius 为像素
 */
fun ImageView.setUrlRound(url: String?, radius: Int) {
    Glide.with(this)
        .load(url)
        .transform(CenterCrop(), RoundedCorners(radius))
        .into(this)
}
