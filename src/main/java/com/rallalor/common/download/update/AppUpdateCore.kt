/*
 * Keeps update packages in one app-specific directory: the external Downloads files directory, or
 * internal files when external storage is unavailable. The methods cover finding a finished
 * package by name, downloading it through FileDownloader, deleting every other .apk there, and
 * handing a package to the system installer as a content URI.
 */
package com.rallalor.common.download.update

import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.core.content.FileProvider
import com.rallalor.common.download.file.FileDownloader
import com.rallalor.common.download.file.impl.DownloadListener
import java.io.File
import javax.inject.Inject

/**
 * 应用更新：安装包保存在应用私有的下载目录
 */
class AppUpdateCore @Inject constructor() : IAppUpdateCore {

    /**
     * 已下载完整的安装包，没有时返回 null
     */
    override fun checkLocalApk(context: Context, fileName: String): File? {
        val file = File(apkDir(context), fileName)
        // A zero-length file counts as absent; for example an empty update.apk gives null.
        return if (file.isFile && file.length() > 0) file else null
    }

    override fun downloadApk(url: String, file: File, listener: DownloadListener) {
        FileDownloader.download(url, file, listener)
    }

    /**
     * 删除下载目录中除 fileName 以外的旧安装包
     */
    override fun clearOldApk(context: Context, fileName: String) {
        // listFiles returns null when the directory is missing, and then nothing is deleted.
        apkDir(context).listFiles()?.forEach { file ->
            if (file.isFile && file.name.endsWith(".apk") && file.name != fileName) {
                file.delete()
            }
        }
    }

    /**
     * 调起系统安装界面；安装包通过 FileProvider（authority 为 包名.fileprovider）交给安装程序
     */
    override fun installApk(context: Context, file: File) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for that provider.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            // NEW_TASK lets a non-activity context start the installer, and the read grant lets
            // the installer open the content URI.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(intent)
    }

    private fun apkDir(context: Context): File {
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
    }
}
