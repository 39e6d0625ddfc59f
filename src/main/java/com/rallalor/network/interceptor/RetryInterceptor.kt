/*
 * Retries a call up to maxRetries times while the response is non-2xx or proceed throws. It then
 * makes one last attempt whose result or exception passes through unchecked.
 */
package com.rallalor.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class RetryInterceptor(
    //重试最大次数
    private val maxRetries: Int
) : Interceptor {

    val TAG = "okhttp_retry_interceptor"

    override fun intercept(chain: Interceptor.Chain): Response {

        var retryCount = 0
        while (retryCount < maxRetries) {
            try {
                val response = chain.proceed(chain.request())

                if (response.isSuccessful) {
                    return response
                }
                // 关闭当前响应，准备重试
                response.close()
                retryCount++
            } catch (e: Exception) {

                retryCount++

                if (retryCount >= maxRetries) {
                    throw e
                }
            }
        }

        // For example, maxRetries 3 with three non-2xx responses makes a fourth call here, and
        // maxRetries 0 makes only this one.
        return chain.proceed(chain.request())
    }
}
