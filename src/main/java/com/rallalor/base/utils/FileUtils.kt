/*
 * Helpers that turn content or file URIs into local Files and manage files in the app cache
 * directory. getFileFromUri dispatches on the scheme. For content URIs it first tries a MediaStore
 * path and, if that gives no existing file, copies the stream into the cache through
 * copyUriToTempFile, which names the copy using getDisplayName and getFileExtension. A
 * compressed_images subfolder of the cache holds generated image files, and there are size and
 * clear helpers over it. Most methods catch exceptions, log them, and return null, false, 0 or an
 * empty string instead of throwing.
 */
package com.rallalor.base.utils

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.UUID

object FileUtils {

    /**
     * 将 content:// URI 复制到应用缓存目录下的临时文件，并返回该文件。
     * 这会创建一个独立的文件，其生命周期不依赖于原始 URI 的临时性。
     */
    fun copyUriToTempFile(context: Context, uri: Uri): File? {
        // Both streams are declared outside the try so the finally block can close whichever ones
        // were opened.
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        return try {
            // 打开输入流
            inputStream = context.contentResolver.openInputStream(uri)
            if (inputStream == null) {
                logw { "无法打开输入流: $uri" }
                // Returning here still runs the finally block, which closes nothing because both
                // streams are null.
                return null
            }

            // 获取文件扩展名
            val originalFileName = getDisplayName(context, uri)
            // The display name is passed in so the extension lookup does not query again; if it is
            // null, getFileExtension queries once more and then falls back to the MIME type.
            val extension = getFileExtension(context, uri, originalFileName)

            // 创建唯一的临时文件名
            val timestamp = System.currentTimeMillis()
            val randomUuid = UUID.randomUUID().toString()
            // This gives names like temp_<millis>_<first 8 UUID chars>.mp4, and the extension may
            // be empty when nothing could be inferred.
            val fileName = "temp_${timestamp}_${randomUuid.take(8)}$extension"

            // 在应用的缓存目录下创建临时文件
            val cacheFile = File(context.cacheDir, fileName)

            // 复制数据到新文件
            outputStream = FileOutputStream(cacheFile)
            val buffer = ByteArray(8 * 1024) // 8KB 缓冲区
            var read: Int
            // read returns -1 at end of stream, and only the bytes read are written because the
            // last chunk is usually shorter than 8 KB.
            while (inputStream.read(buffer).also { read = it } != -1) {
                outputStream.write(buffer, 0, read)
            }
            outputStream.flush()

            logd { "成功复制URI到临时文件: ${cacheFile.absolutePath}" }
            // Nothing here deletes the copy, so it stays in the cache until deleteFile or some
            // other cleanup removes it.
            cacheFile
        } catch (e: Exception) {
            loge(e) { "复制URI到临时文件失败: $uri" }
            null
        } finally {
            try {
                inputStream?.close()
                outputStream?.close()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 确保目录存在，不存在时尝试创建
     */
    fun ensureDirectory(dir: File): Boolean {
        return try {
            if (!dir.exists()) {
                // mkdirs also creates missing parent directories, and its false result is returned
                // as is.
                val created = dir.mkdirs()
                if (created) {
                    logd { "创建目录成功: ${dir.absolutePath}" }
                } else {
                    logw { "创建目录失败: ${dir.absolutePath}" }
                }
                created
            } else {
                true // 目录已存在
            }
        } catch (e: Exception) {
            loge(e) { "检查/创建目录时发生异常: ${dir.absolutePath}" }
            false
        }
    }

    /**
     * 从文件名或 URI 获取文件扩展名，支持视频和图片格式
     */
    fun getFileExtension(context: Context, uri: Uri, fileName: String?): String {
        return try {
            val displayName = fileName ?: getDisplayName(context, uri)
            // The substring keeps the dot and the original case, so clip.final.MP4 gives .MP4.
            if (displayName?.isNotEmpty() == true && displayName.contains(".")) {
                val extension = displayName.substring(displayName.lastIndexOf("."))
                logd { "从文件名获取扩展名: $extension" }
                return extension
            }

            // This is reached only when there is no name or the name has no dot. A null or
            // unlisted MIME type yields an empty string.
            val mimeType = context.contentResolver.getType(uri)
            val extension = when (mimeType) {
                // 视频格式检测
                "video/mp4" -> ".mp4"
                "video/avi" -> ".avi"
                "video/quicktime" -> ".mov"
                "video/x-ms-wmv" -> ".wmv"
                "video/x-flv" -> ".flv"
                "video/x-matroska" -> ".mkv"
                "video/webm" -> ".webm"
                "video/3gpp" -> ".3gp"

                // 图片格式检测
                "image/jpeg" -> ".jpg"
                "image/png" -> ".png"
                "image/gif" -> ".gif"
                "image/webp" -> ".webp"
                "image/bmp" -> ".bmp"

                else -> ""
            }

            if (extension.isNotEmpty()) {
                logd { "从MIME类型推断扩展名: $extension (MIME: $mimeType)" }
            } else {
                logw { "无法确定文件扩展名，MIME类型: $mimeType" }
            }

            extension
        } catch (e: Exception) {
            loge(e) { "获取文件扩展名时发生异常: $uri" }
            ""
        }
    }

    /**
     * 获取URI的显示名称
     */
    fun getDisplayName(context: Context, uri: Uri): String? {
        var displayName: String? = null
        var cursor: Cursor? = null
        try {
            // A null projection fetches all columns, and only DISPLAY_NAME from the first row is
            // read.
            cursor = context.contentResolver.query(uri, null, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // getColumnIndex returns -1 when the provider has no such column, which leaves the
                // result null.
                if (columnIndex >= 0) {
                    displayName = cursor.getString(columnIndex)
                }
            }
        } catch (e: Exception) {
            loge(e) { "无法从URI获取文件名: $uri" }
        } finally {
            cursor?.close()
        }
        return displayName
    }

    /**
     * 删除文件
     */
    fun deleteFile(file: File?): Boolean {
        return try {
            // A null or missing file counts as already deleted and returns true.
            if (file?.exists() == true) {
                val deleted = file.delete()
                if (deleted) {
                    logd { "删除文件成功: ${file.absolutePath}" }
                } else {
                    logw { "删除文件失败: ${file.absolutePath}" }
                }
                deleted
            } else {
                logd { "文件不存在，无需删除: ${file?.absolutePath}" }
                true
            }
        } catch (e: Exception) {
            loge(e) { "删除文件时发生异常: ${file?.absolutePath}" }
            false
        }
    }

    /**
     * 从URI获取真实文件路径（如果可能）
     * 这对于某些类型的content URI很有用
     */
    fun getRealPathFromUri(context: Context, uri: Uri): String? {
        return try {
            // 尝试通过MediaStore获取真实路径
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = context.contentResolver.query(uri, projection, null, null, null)

            cursor?.use {
                if (it.moveToFirst()) {
                    // If the column is absent this throws, and the catch turns that into null.
                    val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    // Returning from inside use still closes the cursor.
                    return it.getString(columnIndex)
                }
            }
            null
        } catch (e: Exception) {
            logw { "无法通过MediaStore查询真实路径: $uri" }
            null
        }
    }

    /**
     * 格式化文件大小
     */
    fun formatFileSize(bytes: Long): String {
        return when {
            // Integer division truncates, so 1536 bytes shows as 1KB and 1,572,864 bytes shows as
            // 1MB, with no decimals.
            bytes < 1024 -> "${bytes}B"
            bytes < 1024 * 1024 -> "${bytes / 1024}KB"
            bytes < 1024 * 1024 * 1024 -> "${bytes / (1024 * 1024)}MB"
            else -> "${bytes / (1024 * 1024 * 1024)}GB"
        }
    }

    /**
     * 获取压缩图片缓存文件夹的总大小
     */
    fun getCompressedImageCacheSize(context: Context): Long {
        return try {
            val cacheDir = File(context.cacheDir, "compressed_images")
            if (!cacheDir.exists() || !cacheDir.isDirectory) {
                return 0L
            }

            var totalSize = 0L
            // listFiles can return null, which leaves the total at 0. Only direct children are
            // summed, and File.length() does not add up a subdirectory's contents.
            cacheDir.listFiles()?.forEach { file ->
                totalSize += file.length()
            }
            totalSize
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * 清理压缩图片缓存
     */
    fun clearCompressedImageCache(context: Context) {
        try {
            val cacheDir = File(context.cacheDir, "compressed_images")
            if (!cacheDir.exists() || !cacheDir.isDirectory) {
                return
            }

            val files = cacheDir.listFiles()
            files?.forEach { file ->
                if (file.isFile && file.delete()) {
                    logd { "删除缓存文件: ${file.name}" }
                }
            }

            logd { "清理压缩图片缓存完成，共删除 ${files?.size ?: 0} 个文件" }
        } catch (e: Exception) {
            loge(e) { "清理压缩图片缓存失败" }
        }
    }

    /**
     * 检查文件是否为图片类型
     */
    fun isImageFile(fileType: String?): Boolean {
        if (fileType.isNullOrEmpty()) return false
        val imageTypes = listOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "image")
        // This is a case-insensitive substring test, so image/png and photo.JPG match while
        // video/mp4 does not.
        return imageTypes.any { fileType.contains(it, ignoreCase = true) }
    }

    /**
     * 为图片压缩获取缓存文件路径
     */
    fun getCompressedImageFile(context: Context): File {
        val cacheDir = File(context.cacheDir, "compressed_images")
        // If the subfolder cannot be created, the file goes directly into the cache directory
        // instead.
        return if (ensureDirectory(cacheDir)) {
            val fileName = "img_${System.currentTimeMillis()}_${UUID.randomUUID().toString().take(8)}.jpg"
            File(cacheDir, fileName)
        } else {
            // 备选方案：直接使用缓存目录
            File(context.cacheDir, "compressed_${UUID.randomUUID()}.jpg")
        }
    }

    /**
     * 为图片压缩获取带索引的缓存文件路径
     */
    fun getCompressedImageFile(context: Context, index: Int): File {
        val cacheDir = File(context.cacheDir, "compressed_images")
        return if (ensureDirectory(cacheDir)) {
            // The name is unique only through millis plus index, so two calls with the same index
            // in the same millisecond return the same path.
            val fileName = "img_${System.currentTimeMillis()}_${index}.jpg"
            File(cacheDir, fileName)
        } else {
            // 备选方案：直接使用缓存目录
            File(context.cacheDir, "compressed_${System.currentTimeMillis()}_${index}.jpg")
        }
    }

    /**
     * 从URI获取文件
     */
    fun getFileFromUri(context: Context, uri: Uri): File? {
        return try {
            // The scheme match is case-sensitive, and a null scheme falls into the unsupported
            // branch.
            when (uri.scheme) {
                "content" -> {
                    // 处理content URI
                    getFileFromContentUri(context, uri)
                }
                "file" -> {
                    // 处理file URI
                    uri.path?.let { File(it) }
                }
                else -> {
                    logw { "不支持的URI格式: ${uri.scheme}" }
                    null
                }
            }
        } catch (e: Exception) {
            loge(e) { "从URI获取文件失败: $uri" }
            null
        }
    }

    /**
     * 从content URI获取文件
     */
    fun getFileFromContentUri(context: Context, contentUri: Uri): File? {
        return try {
            // 首先尝试直接获取真实路径
            val realPath = getRealPathFromUri(context, contentUri)
            if (!realPath.isNullOrEmpty()) {
                val file = File(realPath)
                if (file.exists()) {
                    return file
                }
            }

            // 如果无法直接获取路径，创建临时文件
            copyUriToTempFile(context, contentUri)
        } catch (e: Exception) {
            loge(e) { "从content URI获取文件失败: $contentUri" }
            null
        }
    }
}
