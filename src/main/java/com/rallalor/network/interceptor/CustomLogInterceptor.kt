/*
 * Logs an OkHttp exchange as text. Before proceeding, it formats the request: network type, time,
 * method, URL, headers and body. It then times the call and formats the response: time, cost,
 * errorCode and errorMsg taken from a JSON body, and the body text. Bodies pass size and
 * content-type checks first, so multipart, binary or oversized content is replaced by a short size
 * note. Each log step catches exceptions and OutOfMemoryError, so a logging failure yields a
 * message string instead of failing the call, and the response from proceed is returned as is.
 */
package com.rallalor.network.interceptor

import com.rallalor.network.utls.NetworkStateClient
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 *
 * Des :自定义日志打印拦截器
 *
 */

class CustomLogInterceptor : Interceptor {

    /**
     * These limits are compared against contentLength() and buffered sizes: 1 MB is 1,048,576
     * bytes for requests and 512 KB is 524,288 bytes for responses. An unknown length of -1 never
     * exceeds either, so such bodies are judged by their buffered size instead.
     */
    companion object {
        private const val DEFAULT_HTTP_LOG_TAG = "okhttp_custom_log"
        private const val MAX_TEXT_CONTENT_SIZE = 1024 * 1024 // 1MB 文本内容最大大小
        private const val MAX_RESPONSE_SIZE = 512 * 1024 // 512KB 响应内容最大大小
    }

    /**
     * tag,方便过滤
     */
    val TAG = DEFAULT_HTTP_LOG_TAG

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // 构建请求日志
        val requestLog = try {
            // The request is formatted before proceeding, so its body is serialized here through
            // writeTo into a separate buffer.
            buildRequestLog(request)
        } catch (e: OutOfMemoryError) {
            "生成请求日志时内存不足: ${e.message}"
        } catch (e: Exception) {
            "生成请求日志时发生错误: ${e.message}"
        }

        // 记录请求开始时间
        val startNs = System.currentTimeMillis()
        // Wall-clock milliseconds around proceed, so the measured cost covers every interceptor
        // and network step after this one.
        val response = chain.proceed(request)
        // 计算请求耗时
        val durationMs = System.currentTimeMillis() - startNs

        // 构建响应日志
        val responseLog = try {
            buildResponseLog(response, durationMs)
        } catch (e: OutOfMemoryError) {
            "生成响应日志时内存不足: ${e.message}"
        } catch (e: Exception) {
            "生成响应日志时发生错误: ${e.message}"
        }

        // 拼接完整的请求和响应日志
        try {
            val completeLog = buildString {
                append(requestLog)
                if (requestLog.isNotEmpty() && responseLog.isNotEmpty()) {
                    append("\n")
                }
                append(responseLog)
            }
        } catch (e: OutOfMemoryError) {
        } catch (e: Exception) {
        }

        return response
    }

    /**
     * 构建请求日志
     */
    private fun buildRequestLog(request: Request?): String {
        // A null request gives an empty log string.
        request ?: return ""

        // 读取请求参数
        val params = readRequestBody(request)

        // 检查是否为文件上传请求
        val isFileUpload = isFileUpload(request)

        // 获取当前网络类型
        val networkType = NetworkStateClient.getNetworkType()

        // 获取当前时间，格式化为 yyyy-MM-dd HH:mm:ss.SSS 格式
        val requestTime = formatTime(System.currentTimeMillis())

        // 打印请求方法和请求地址
        val method = request.method

        val url = request.url

        // 打印请求头信息
        val headers = formatHeaders(request)

        // 如果是文件上传请求，不打印请求参数（避免占用过多内存）
        val requestParams = if (isFileUpload) "文件上传请求，不打印请求参数" else params

        // 构建请求日志
        return "自定义日志打印 " + "\nNetwork Type-->: " + networkType +
                "\nRequest Time-->：" + requestTime +
                " \nRequest Url-->：" + method + " " + url +
                " \nRequest Header-->：" + headers +
                " \nRequest Parameters-->：" + requestParams + "\n"
    }

    /**
     * 构建响应日志
     */
    private fun buildResponseLog(response: Response, durationMs: Long): String {

        // The body text comes from a buffered copy, so logging it does not consume what the caller
        // later reads.
        val responseBody = readResponseBody(response)

        // 从响应结果中解析 errorCode 和 errorMsg
        val (errorCode, errorMsg) = parseErrorInfo(responseBody)

        // 获取当前时间，格式化为 yyyy-MM-dd HH:mm:ss.SSS 格式
        val finalResponseTime = formatTime(System.currentTimeMillis())

        // 构建响应日志
        return "Response Time-->: " + finalResponseTime +
                "\nTime Cost-->: " + durationMs + "ms" +
                "\nError Code-->: " + errorCode +
                "\nError Message-->: " + errorMsg +
                "\nResponse Result-->: " + responseBody
    }

    /**
     * 从接口返回的 JSON 字符串中解析 errorCode 和 errorMsg
     *
     * @param json 接口返回的 JSON 字符串
     * @return 解析成功返回对应的 errorCode 和 errorMsg，否则返回提示信息
     */
    private fun parseErrorInfo(json: String): Pair<String, String> {
        // Any body that is not a JSON object lands in the catch and logs Parse Error. This
        // includes placeholder texts such as Empty and truncated text with an appended size note.
        // A JSON object without the keys logs N/A for each missing key.
        return try {
            val jsonObject = JSONObject(json)
            val errorCode = jsonObject.optString("errorCode", "N/A")
            val errorMsg = jsonObject.optString("errorMsg", "N/A")
            errorCode to errorMsg
        } catch (e: JSONException) {
            "Parse Error" to "Invalid JSON format"
        }
    }

    /**
     * 读取请求体内容（优化内存使用）
     */
    private fun readRequestBody(request: Request): String {
        return try {
            // No body gives Empty. Multipart or large bodies are never serialized; only their
            // declared size is shown, so a length of -1 prints Unknown.
            val requestBody = request.body ?: return "Empty"

            // 检查是否为文件上传请求
            if (isFileUpload(request)) {
                return "文件上传请求，内容过大不打印 (${formatSize(requestBody.contentLength())})"
            }

            // 只对文本内容进行完整读取
            return readRequestText(requestBody)

        } catch (e: OutOfMemoryError) {
            "内存不足，无法读取请求参数"
        } catch (e: Exception) {
            "读取请求参数时发生错误: ${e.message}"
        }
    }

    /**
     * 读取响应体内容（优化内存使用）
     */
    private fun readResponseBody(response: Response?): String {
        return try {
            // The return statements inside let leave readResponseBody directly, so the Empty
            // fallback applies only when there is no body.
            response?.body?.let { responseBody ->
                val contentLength = responseBody.contentLength()
                val contentType = responseBody.contentType()

                // 判断是否为二进制内容（下载响应）
                if (isBinaryResponse(response)) {
                    return "文件下载响应，不打印内容 (${formatSize(contentLength)}, ${contentType?.toString() ?: "Unknown Type"})"
                }

                // 只处理文本类型的响应
                return readResponseText(responseBody)

            } ?: "Empty"
        } catch (e: OutOfMemoryError) {
            "内存不足，无法读取响应数据"
        } catch (e: Exception) {
            "读取响应数据时发生错误: ${e.message}"
        }
    }

    /**
     * 判断是否为二进制响应（下载响应）
     */
    private fun isBinaryResponse(response: Response): Boolean {
        val responseBody = response.body ?: return false
        val contentType = responseBody.contentType()
        val contentLength = responseBody.contentLength()

        // 检查内容类型
        val binaryContentTypes = listOf(
            "image/",
            "video/",
            "audio/",
            "application/octet-stream",
            "application/pdf",
            "application/zip",
            "application/x-"
        )

        // Prefix match on the media type string, so image/png matches image/, and any
        // application/x- type, application/x-www-form-urlencoded included, counts as binary. A
        // missing content type never matches.
        val isBinaryType = binaryContentTypes.any { type ->
            contentType?.toString()?.startsWith(type) == true
        }

        // 如果内容长度超过512KB，也视为下载响应
        val isLargeContent = contentLength > MAX_RESPONSE_SIZE

        // Either condition suppresses the body. For example, a 600 KB JSON response (614,400
        // bytes) is not printed.
        return isBinaryType || isLargeContent
    }

    /**
     * 判断是否为文件上传请求
     */
    private fun isFileUpload(request: Request): Boolean {
        val requestBody = request.body ?: return false
        val contentType = requestBody.contentType()
        val contentLength = requestBody.contentLength()

        // 检查多部分表单数据
        if (contentType?.type == "multipart") {
            // Any multipart subtype counts as an upload, regardless of its size.
            return true
        }

        // 检查内容大小是否超过1MB
        val isLargeContent = contentLength > MAX_TEXT_CONTENT_SIZE

        // 检查是否包含文件相关的表单数据
        val hasFormDataFiles = contentType?.toString()?.contains("form-data") == true

        // The form-data test is a substring match on the whole content type string. The size test
        // only fires for a known length above 1,048,576 bytes.
        return isLargeContent || hasFormDataFiles
    }

    /**
     * 读取请求文本内容
     */
    private fun readRequestText(requestBody: RequestBody): String {
        val contentLength = requestBody.contentLength()

        // 如果内容太大，直接返回提示信息
        if (contentLength > MAX_TEXT_CONTENT_SIZE) {
            return "请求内容过大不打印 (${formatSize(contentLength)})"
        }

        val buffer = Buffer()
        // writeTo serializes the body into memory for logging only; the real request is still
        // written to the network by later steps.
        requestBody.writeTo(buffer)

        val contentType = requestBody.contentType()
        // Charset comes from the Content-Type parameter, otherwise UTF-8.
        val charset = contentType?.charset(Charset.forName("UTF-8")) ?: Charset.forName("UTF-8")

        // Reached when the declared length was unknown (-1) but the serialized body is over 1 MB.
        // Only the first 1,048,576 bytes are decoded, and the total size is appended.
        return if (buffer.size > MAX_TEXT_CONTENT_SIZE) {
            // 如果内容过大，只读取前1MB
            Buffer().run {
                buffer.copyTo(this, 0, MAX_TEXT_CONTENT_SIZE.toLong())
                this.readString(charset) + "... (内容被截断，总大小: ${formatSize(buffer.size)})"
            }
        } else {
            buffer.readString(charset)
        }
    }

    /**
     * 读取响应文本内容
     */
    private fun readResponseText(responseBody: ResponseBody): String {
        val contentLength = responseBody.contentLength()

        // 如果内容太大，直接返回提示信息
        if (contentLength > MAX_RESPONSE_SIZE) {
            return "响应内容过大不打印 (${formatSize(contentLength)})"
        }

        val source = responseBody.source()
        // request(Long.MAX_VALUE) pulls the whole body into the source's buffer without consuming
        // it, so later readers still see every byte.
        source.request(Long.MAX_VALUE) // Buffer the entire body

        val buffer = source.buffer
        val contentType = responseBody.contentType()
        val charset = contentType?.charset(Charset.forName("UTF-8")) ?: Charset.forName("UTF-8")

        // A declared length of 0 logs Empty. A length of -1 (unknown, e.g. chunked) still decodes
        // whatever was buffered.
        return if (contentLength != 0L) {
            // 只读取部分内容，避免内存溢出
            val limitedBuffer = buffer.clone()
            if (limitedBuffer.size > MAX_RESPONSE_SIZE) {
                Buffer().run {
                    limitedBuffer.copyTo(this, 0, MAX_RESPONSE_SIZE.toLong())
                    this.readString(charset) + "... (响应被截断，总大小: ${formatSize(limitedBuffer.size)})"
                }
            } else {
                limitedBuffer.readString(charset)
            }
        } else {
            "Empty"
        }
    }

    /**
     * 格式化文件大小
     */
    private fun formatSize(bytes: Long): String {
        // Negative lengths, such as -1 for unknown, print Unknown.
        if (bytes < 0) return "Unknown"

        val units = arrayOf("B", "KB", "MB", "GB")
        var size = bytes.toDouble()
        var unitIndex = 0

        // Divides by 1024 until the value is below 1024 or the unit is GB. For example, 1536
        // becomes 1.50 KB and 1,048,576 becomes 1.00 MB.
        while (size >= 1024 && unitIndex < units.size - 1) {
            size /= 1024
            unitIndex++
        }

        // String.format uses the default locale, so the decimal separator can differ between
        // devices.
        return String.format("%.2f %s", size, units[unitIndex])
    }

    /**
     * 格式化请求头信息
     */
    private fun formatHeaders(request: Request): String {
        val headers = request.headers
        if (headers.size == 0) {
            return "Empty!"
        }

        val headersList = mutableListOf<String>()
        for (i in 0 until headers.size) {
            val name = headers.name(i) ?: continue
            val value = headers.value(i) ?: continue
            headersList.add("$name: $value")
        }

        // Entries are joined with a full-width comma.
        return headersList.joinToString("，")
    }

    /**
     * 格式化时间
     */
    private fun formatTime(timestamp: Long): String {
        return try {
            // A new formatter is made per call, so no SimpleDateFormat instance is shared across
            // threads.
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
            formatter.format(Date(timestamp))
        } catch (e: Exception) {
            "ERROR_TIME_FORMAT"
        }
    }
}
