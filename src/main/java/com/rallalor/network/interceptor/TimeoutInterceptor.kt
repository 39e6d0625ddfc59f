/*
 * Lets a single request override the chain's connect, read and write timeouts by carrying
 * millisecond values in the CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT headers. These headers
 * are stripped before the request is sent.
 */
package com.rallalor.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 *
 * Des :网络请求 动态接口超时时间设置 拦截器,通过 header 中的值来覆盖动态设置值
 *
 */
class TimeoutInterceptor : Interceptor {

    val CONNECT_TIMEOUT = "CONNECT_TIMEOUT"
    val READ_TIMEOUT = "READ_TIMEOUT"
    val WRITE_TIMEOUT = "WRITE_TIMEOUT"


    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val connectTimeoutProceed = chain.connectTimeoutMillis()
        val readTimeoutProceed = chain.readTimeoutMillis()
        val writeTimeoutProceed = chain.writeTimeoutMillis()

        val connectTimeoutHeader = request.header(CONNECT_TIMEOUT)
        val readTimeoutHeader = request.header(READ_TIMEOUT)
        val writeTimeoutHeader = request.header(WRITE_TIMEOUT)

        val connect = when {
            // toInt throws NumberFormatException for a non-numeric value, which fails the call.
            // For example, READ_TIMEOUT: 5000 sets a 5-second read timeout for this call only.
            !connectTimeoutHeader.isNullOrEmpty() -> connectTimeoutHeader.toInt()
            else -> connectTimeoutProceed
        }
        val read = when {
            !readTimeoutHeader.isNullOrEmpty() -> readTimeoutHeader.toInt()
            else -> readTimeoutProceed
        }
        val write = when {
            !writeTimeoutHeader.isNullOrEmpty() -> writeTimeoutHeader.toInt()
            else -> writeTimeoutProceed
        }
        // 移除header
        val newRequestBuilder = request.newBuilder()
        newRequestBuilder.removeHeader(CONNECT_TIMEOUT)
        newRequestBuilder.removeHeader(READ_TIMEOUT)
        newRequestBuilder.removeHeader(WRITE_TIMEOUT)


        // OkHttp accepts these with* adjustments only on an application interceptor chain. Absent
        // headers keep the chain's current values.
        return chain.withConnectTimeout(connect, TimeUnit.MILLISECONDS)
            .withReadTimeout(read, TimeUnit.MILLISECONDS)
            .withWriteTimeout(write, TimeUnit.MILLISECONDS)
            .proceed(newRequestBuilder.build())
    }
}
