/*
 * Contract the host app implements so the network library can get base URLs, keyed URLs, header
 * config values and an optional OkHttp token interceptor and authenticator.
 */
package com.rallalor.network.arouter

import okhttp3.Authenticator
import okhttp3.Interceptor

/**
 *
 * Des :网络库对外提供的接口
 *
 */
interface INetWorkService {

    // 获取baseUrl
    fun getReleaseBaseUrl(): String
    fun getDebugBaseUrl(): String

    //根据key获取请求URL
    fun getUrls(): Map<String, String>

    //获取 网络框架对外提供的配置信息
    fun getConfigInfo(): MutableMap<String, String>

    //返回Token刷新拦截器
    fun getTokenRefreshInterceptor(): Interceptor? = null

    //返回Token 验证拦截器
    fun getTokenAuthenticator(): Authenticator? = null


}
