/*
 * Measures and clears the app's throwaway storage: the internal and external cache directories
 * plus the temp and download folders under filesDir. Both clearAllCache and getTotalCacheSize get
 * the application from BaseAppUtils. clearAllCache deletes through deleteRecursively, while
 * getTotalCacheSize adds up sizes through calculateSize and formats the total with formatSize.
 */
package com.rallalor.common.utils

import com.rallalor.base.utils.BaseAppUtils
import android.content.Context
import java.io.File
import java.text.DecimalFormat

object CacheUtils {
    // 清除内部缓存目录
    private fun clearInternalCache(context: Context) {
        // deleteRecursively removes the directory itself as well as its contents.
        deleteRecursively(context.cacheDir)
    }

    // 清除外部缓存目录
    private fun clearExternalCache(context: Context) {
        // externalCacheDir is null when shared storage is not available, and then nothing is
        // removed.
        context.externalCacheDir?.let { deleteRecursively(it) }
    }

    // 清除数据库（注意：需谨慎，可能导致数据丢失）
    private fun clearDatabases(context: Context) {
        val dbDir = File(context.filesDir.parent ?: "", "databases")
        if (dbDir.exists()) {
            deleteRecursively(dbDir)
        }
    }

    // 清除临时文件/下载目录
    private fun clearTempAndDownloads(context: Context) {
        val tempDir = File(context.filesDir, "temp")
        if (tempDir.exists()) {
            deleteRecursively(tempDir)
        }
        val downloadDir = File(context.filesDir, "download")
        if (downloadDir.exists()) {
            deleteRecursively(downloadDir)
        }
    }

    // 总清除操作
    fun clearAllCache() {
        val app = BaseAppUtils.getApp()
        clearInternalCache(app)
        clearExternalCache(app)
        // The app's database files are kept, so stored data is not lost along with the cache.
        clearTempAndDownloads(app)
    }

    // 递归删除文件/目录
    private fun deleteRecursively(file: File?): Boolean {
        // Returns false for null or missing files. A failed child deletion stops the walk at once,
        // so later siblings and the parent are left in place.
        if (file == null || !file.exists()) return false
        if (file.isDirectory) {
            file.list()?.forEach { childName ->
                val child = File(file, childName)
                if (!deleteRecursively(child)) {
                    return false
                }
            }
        }
        return file.delete()
    }

    //格式化文件大小为KB/MB/GB
    fun formatSize(size: Long): String {
        if (size <= 0) return "0 B"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // digitGroups is the floor of the logarithm to base 1024. For 1,572,864 bytes it is 2, so
        // sizeValue is 1.5 and the result is "1.5 MB".
        val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
        val sizeValue = size / Math.pow(1024.0, digitGroups.toDouble())
        return DecimalFormat("#,##0.#").format(sizeValue) + " " + units[digitGroups]
    }

    //计算文件/目录大小
    private fun calculateSize(file: File?): Long {
        if (file == null || !file.exists()) return 0
        if (file.isDirectory) {
            // If listFiles returns null, for example for an unreadable directory, that directory
            // counts as zero bytes.
            return file.listFiles()?.sumOf { calculateSize(it) } ?: 0
        } else {
            return file.length()
        }
    }

    //获取总缓存大小
    fun getTotalCacheSize(): String {
        val app = BaseAppUtils.getApp()
        var totalSize = 0L
        totalSize += calculateSize(app.cacheDir) // 内部缓存
        app.externalCacheDir?.let { totalSize += calculateSize(it) } // 外部缓存
        // This counts only the temp and download folders that clearAllCache removes.
        totalSize += calculateSize(File(app.filesDir, "temp")) // 临时文件
        totalSize += calculateSize(File(app.filesDir, "download")) // 下载目录
        return formatSize(totalSize)
    }
}
