/*
 * Adapts the picture picker's image loading engine to Glide. Every call first checks that the
 * context can still host a request and otherwise does nothing. One instance is built lazily and
 * shared through the companion.
 */
package com.rallalor.common.utils.pictureselector

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * PictureSelector 的 Glide 图片加载引擎
 */
class GlideEngine private constructor() : ImageEngine {

    /**
     * 加载图片
     */
    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        // A destroyed activity can't start a Glide request, so nothing is loaded then.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    /**
     * 加载指定宽高的图片
     */
    override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // The image is loaded at the given width and height in pixels instead of the size of the
        // view.
        Glide.with(context)
            .load(url)
            .override(maxWidth, maxHeight)
            .into(imageView)
    }

    /**
     * 加载相册目录封面
     */
    override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Decoded as a bitmap at 180 by 180 pixels, center-cropped first and then given 8-pixel
        // rounded corners, so the corners round the square crop. The placeholder shows until
        // loading is done.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .transform(CenterCrop(), RoundedCorners(8))
            .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    /**
     * 加载图片列表的缩略图
     */
    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Thumbnails load at 200 by 200 pixels and are center-cropped to fill the cell, with the
        // same placeholder as the album cover.
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    override fun pauseRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Pauses the loads of that context's request manager; resumeRequests below restarts them
        // after the same validity check.
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context).resumeRequests()
    }

    companion object {
        /**
         * by lazy is synchronized by default, so concurrent first calls still build only one
         * engine.
         */
        private val instance by lazy { GlideEngine() }

        /** 全局共用一个引擎实例 */
        fun createGlideEngine(): GlideEngine = instance
    }
}
