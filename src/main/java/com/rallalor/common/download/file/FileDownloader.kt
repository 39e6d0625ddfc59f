/*
 * Downloads a URL to a file on an IO coroutine and reports start, progress, success or failure to
 * an optional listener. download runs the blocking OkHttp call, then passes the response stream to
 * saveStream wrapped so every read checks the coroutine's job, letting cancel() on the returned
 * Job stop the copy. saveStream writes the bytes and reports percent progress only when it
 * changes. Every failure, cancellation included, is caught and sent to onError.
 */
package com.rallalor.common.download.file

import com.rallalor.base.utils.log.LogUtil
import com.rallalor.common.download.file.impl.DownloadListener
import java.io.File
import java.io.FileOutputStream
import java.io.FilterInputStream
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

object FileDownloader {

    private val httpClient = OkHttpClient()

    fun download(
        url: String,
        destFile: File,
        listener: DownloadListener? = null
    ): Job {
        LogUtil.d("------msg", " -----download: url:${url}")
        // A new scope per call, so the returned Job is the only handle for cancelling this
        // download.
        return CoroutineScope(Dispatchers.IO).launch {
            try {
                listener?.onStart()

                val request = Request.Builder()
                    .url(url)
                    .build()

                val response = httpClient.newCall(request).execute()
                if (!response.isSuccessful) {
                    // Closes the unused body before throwing; the catch below reports the HTTP
                    // code.
                    response.body?.close()
                    throw Exception("下载失败: ${response.code}")
                }

                val body = response.body ?: throw Exception("无法获取响应流")
                body.use {
                    // contentLength is -1 when unknown, and saveStream then reports no progress.
                    val totalBytes = it.contentLength()
                    it.byteStream().use { input: InputStream ->
                        val job = coroutineContext.job
                        saveStream(object : FilterInputStream(input) {
                            override fun read(b: ByteArray, off: Int, len: Int): Int {
                                // Throws CancellationException once the job is cancelled, aborting
                                // the copy mid-stream.
                                job.ensureActive()
                                return super.read(b, off, len)
                            }
                        }, destFile, totalBytes, listener)
                    }
                }

                // Catches a cancel that lands after the last read, so a cancelled job never
                // reaches onSuccess.
                ensureActive()
                listener?.onSuccess(destFile)

            } catch (e: Exception) {
                // Also receives the CancellationException from a cancelled download.
                listener?.onError(e)
            }
        }
    }

    private fun saveStream(
        input: InputStream,
        file: File,
        total: Long,
        listener: DownloadListener?
    ) {
        // Creates missing parent directories; FileOutputStream then overwrites any existing file.
        file.parentFile?.mkdirs()

        FileOutputStream(file).use { output ->
            val buffer = ByteArray(32 * 1024)
            var bytesRead: Int
            var downloaded = 0L
            var lastProgress = 0

            while (input.read(buffer).also { bytesRead = it } != -1) {
                output.write(buffer, 0, bytesRead)
                downloaded += bytesRead
                if (total > 0) {
                    // Example: 16384 of 65536 bytes gives 25.
                    val progress = (downloaded * 100 / total).toInt()
                    // Fires onProgress once per whole percent; 0 is never reported because
                    // lastProgress starts there.
                    if (progress != lastProgress) {
                        lastProgress = progress
                        listener?.onProgress(progress)
                    }
                }
            }
        }
    }

}
