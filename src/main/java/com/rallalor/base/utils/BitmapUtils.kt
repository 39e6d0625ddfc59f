/*
 * Image helpers built on BitmapFactory, ExifInterface and MediaStore. compressImg reads its source
 * three times through openStream: once for the size, once to decode a downsampled bitmap, and once
 * for the EXIF rotation. It then lowers the JPEG quality in steps and writes the bytes.
 * base64ToBitmap and saveToAlbum each work alone, and every method returns null on failure instead
 * of throwing.
 */
package com.rallalor.base.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import androidx.exifinterface.media.ExifInterface
import com.rallalor.base.utils.log.LogUtil
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

/**
 * 图片工具：压缩、Base64 解码、保存到相册
 */
object BitmapUtils {

    private const val TAG = "BitmapUtils"

    /**
     * 压缩后图片的最长边（像素）
     */
    private const val MAX_SIDE = 1920

    /**
     * 把 uri 指向的图片按 EXIF 方向摆正、缩到最长边不超过 1920，再以 JPEG 逐步降低质量直到不超过
     * maxSizeKb（质量最低 10），写入 outputFile。成功返回 outputFile，失败返回 null。阻塞调用。
     */
    fun compressImg(context: Context, uri: Uri, outputFile: File, maxSizeKb: Int): File? {
        return try {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // Reads only the image header. If openStream returns null or the data is not an image,
            // outWidth stays non-positive and the method returns null below.
            openStream(context, uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                LogUtil.w(TAG, "compressImg: not an image: $uri")
                return null
            }
            var sampleSize = 1
            // Doubles the sample size until the longer side fits. For a 4000x3000 image, 4000 and
            // 2000 are both over 1920, so it stops at 4 and decodes about 1000x750. Because only
            // powers of two are used, the result can end up well under 1920.
            while (maxOf(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_SIDE) {
                sampleSize *= 2
            }
            val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
            val decoded = openStream(context, uri)?.use { BitmapFactory.decodeStream(it, null, options) }
                ?: return null
            // A fresh stream is opened because the earlier decode consumed the previous one; when
            // no stream opens, rotation counts as 0.
            val degrees = openStream(context, uri)?.use {
                ExifInterface(it).rotationDegrees
            } ?: 0
            val bitmap = if (degrees != 0) {
                val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
                Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
            } else {
                decoded
            }

            val out = ByteArrayOutputStream()
            var quality = 90
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            // Tries qualities 90, 80 and so on down to 10, at most nine encodes. With maxSizeKb
            // 200 the limit is 204800 bytes, and if quality 10 is still larger, that output is
            // written anyway.
            while (out.size() > maxSizeKb * 1024 && quality > 10) {
                out.reset()
                quality -= 10
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            }
            // Rotation made a separate bitmap, so both are freed; the identity check keeps the
            // same bitmap from being recycled twice.
            if (bitmap !== decoded) {
                bitmap.recycle()
            }
            decoded.recycle()

            outputFile.parentFile?.mkdirs()
            outputFile.writeBytes(out.toByteArray())
            outputFile
        } catch (e: Exception) {
            LogUtil.e(TAG, "compressImg failed: $uri", e)
            null
        }
    }

    /**
     * Base64 字符串转 Bitmap，可带 "data:image/...;base64," 前缀；解码失败返回 null
     */
    fun base64ToBitmap(base64: String): Bitmap? {
        return try {
            // Without the "base64," marker, substringAfter returns the whole string, so bare
            // Base64 input is decoded unchanged.
            val data = base64.substringAfter("base64,")
            val bytes = Base64.decode(data, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: Exception) {
            LogUtil.e(TAG, "base64ToBitmap failed", e)
            null
        }
    }

    /**
     * 以 JPEG 保存到系统相册（Pictures 目录），返回相册中的 Uri，失败返回 null
     */
    fun saveToAlbum(context: Context, bitmap: Bitmap, fileName: String, quality: Int): Uri? {
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                // The pending flag keeps the entry hidden from other apps until the write below is
                // finished.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            } else {
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                dir.mkdirs()
                @Suppress("DEPRECATION")
                put(MediaStore.Images.Media.DATA, File(dir, fileName).absolutePath)
            }
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        return try {
            val written = resolver.openOutputStream(uri)?.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it)
            } ?: false
            // A failed compress or a missing output stream deletes the inserted row, so no empty
            // entry is left in the album.
            if (!written) {
                resolver.delete(uri, null, null)
                return null
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Cleared first so the update changes only IS_PENDING, making the finished image
                // visible.
                values.clear()
                values.put(MediaStore.Images.Media.IS_PENDING, 0)
                resolver.update(uri, values, null, null)
            }
            uri
        } catch (e: Exception) {
            LogUtil.e(TAG, "saveToAlbum failed: $fileName", e)
            resolver.delete(uri, null, null)
            null
        }
    }

    /**
     * content:// 和 android.resource:// 交给 ContentResolver，file:// 与不带 scheme 的路径直接读文件
     */
    private fun openStream(context: Context, uri: Uri): InputStream? {
        // A null scheme is treated as a plain file path.
        return if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) {
            uri.path?.let { FileInputStream(it) }
        } else {
            context.contentResolver.openInputStream(uri)
        }
    }
}
