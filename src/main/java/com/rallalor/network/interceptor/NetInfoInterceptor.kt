/*
 * Captures one record per exchange and hands the filled NetworkInfoBean to NetworkInfoUtils.add.
 * It takes timestamps around proceed, then stores the request URL, headers, method and body text,
 * plus the response headers, body, code and message.
 */
package com.rallalor.network.interceptor

import com.rallalor.network.NetworkInfoUtils
import com.rallalor.network.model.NetworkInfoBean
import okhttp3.Interceptor
import okhttp3.Response

/**
 *
 * Des :自定义 okhttp网络拦截器，记录网络请求信息，用于 回显
 *
 */
class NetInfoInterceptor :Interceptor{

    override fun intercept(chain: Interceptor.Chain): Response {
        val  netInfoBean = NetworkInfoBean()
        netInfoBean.startTime = System.currentTimeMillis()
        val request = chain.request()
        // endTime is taken right after proceed, so the span covers later interceptors and the
        // network but not the body reading below.
        val response = chain.proceed(request)
        netInfoBean.endTime = System.currentTimeMillis()
        netInfoBean.requestUrl = request.url.toString()
        netInfoBean.requestHeaders = request.headers
        netInfoBean.method = request.method
        netInfoBean.parameters = NetworkInfoUtils.getRequestBodyStr(request.body)
        netInfoBean.responseHeaders = response.headers
        netInfoBean.responseBody = NetworkInfoUtils.getResponseBodyStr(response) ?: ""
        netInfoBean.responseCode = response.code.toString()
        netInfoBean.desc = response.message
        NetworkInfoUtils.add(netInfoBean)
        return response
    }
}
