/*
 * Download callbacks; only onSuccess and onError must be implemented.
 */
package com.rallalor.common.download.file.impl

import java.io.File

interface DownloadListener {
    fun onStart() {}
    fun onProgress(progress: Int) {}
    fun onSuccess(file: File)
    fun onError(e: Throwable)
}
