/*
 * Watermarks locally picked images for the picture library's bitmap-watermark hook. Remote paths
 * and videos are handed back at once with an empty result. Any other image is decoded by Glide,
 * stamped by WatermarkUtils with the given location, encoded as JPEG into memory and then written
 * to the app cache. The callback is always keyed by the source path, so the caller can match each
 * result to its input.
 */
package com.rallalor.crm.resource.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.interfaces.OnBitmapWatermarkEventListener
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.rallalor.base.model.LocationModel
import com.rallalor.crm.utils.WatermarkUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class AddWatermarkEvent(val location: LocationModel?) : OnBitmapWatermarkEventListener {
    override fun onAddBitmapWatermark(
        context: Context,
        srcPath: String,
        mimeType: String,
        call: OnKeyValueResultCallbackListener
    ) {
        // Network sources and videos are never decoded, and the callback answers them immediately.
        if (PictureMimeType.isHasHttp(srcPath) || PictureMimeType.isHasVideo(mimeType)) {
            call.onCallback(srcPath, "")
        } else {
            Glide.with(context).asBitmap()
                .load(srcPath).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The JPEG is encoded in memory at quality 100 first, so the watermarked
                        // bitmap can be recycled before any file I/O starts.
                        val bos = ByteArrayOutputStream()
                        val mWatermarkBitmap = WatermarkUtils.addWatermark(resource, location)
                        mWatermarkBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                        // Only the encoded bytes are used after this point. The original resource
                        // is not recycled here.
                        mWatermarkBitmap.recycle()
                        var result: String? = null
                        var fos: FileOutputStream? = null
                        try {
                            // The output goes into the app cache directory under a Mark_ prefixed
                            // name with a .jpg suffix.
                            val file = File(
                                context.cacheDir,
                                DateUtils.getCreateFileName("Mark_") + ".jpg"
                            )
                            fos = FileOutputStream(file)
                            fos.write(bos.toByteArray())
                            fos.flush()
                            // The path is set only after the write and flush succeed, so on an
                            // IOException result stays null.
                            result = file.absolutePath
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } finally {
                            PictureFileUtils.close(fos)
                            PictureFileUtils.close(bos)
                        }
                        // The caller gets the new file path, or null when writing failed; the
                        // clear and fail callbacks report an empty string instead.
                        call?.onCallback(srcPath, result)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        call.onCallback(srcPath, "")
                    }

                    // Fires when the image cannot be loaded; the caller gets an empty result.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        call.onCallback(srcPath, "")
                    }
                })
        }
    }
}
