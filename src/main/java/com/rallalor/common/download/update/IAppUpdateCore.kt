/*
 * Declares the app-update steps: look up a local APK by file name, download one with a listener,
 * delete old copies and install a file.
 */
package com.rallalor.common.download.update

import android.content.Context
import com.rallalor.common.download.file.impl.DownloadListener
import java.io.File

interface IAppUpdateCore {

    fun checkLocalApk(context: Context, fileName: String): File?

    fun downloadApk(url: String, file: File, listener: DownloadListener)

    fun clearOldApk(context: Context, fileName: String)

    fun installApk(context: Context, file: File)

}
