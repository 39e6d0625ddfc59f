/*
 * Adds common headers to every request: fixed JSON and platform headers, and device and version
 * values read from the host's INetWorkService config map. It also adds an optional api-version,
 * and Authorization only for URLs under the configured base URL.
 */
package com.rallalor.network.interceptor

import android.os.Build
import com.rallalor.network.NetworkConfigManager
import com.rallalor.network.arouter.INetWorkService
import com.therouter.TheRouter
import okhttp3.Interceptor
import okhttp3.Response

/**
 *
 * Des :请求头中 公共参数拦截器
 *
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The service is resolved on every request, so config changes apply to the next call. If
        // get returns null, every config value here is null.
        val appInfo = TheRouter.get(INetWorkService::class.java)?.getConfigInfo()
        val token = appInfo?.get("authorization")
        val deviceId = appInfo?.get("deviceId")
        val appVersionCode = appInfo?.get("appVersionCode")
        val appVersionName = appInfo?.get("appVersionName")
        val apiVersion = appInfo?.get("apiVersion")


        // addHeader appends rather than replaces, so a header the caller already set, such as
        // Content-Type, is sent twice. Missing config values are sent as empty strings.
        val builder = request.newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("charset", "UTF-8")
            .addHeader("Accept", "application/json")
            .addHeader("deviceId", deviceId ?: "")
            .addHeader("model", Build.MODEL) // 设备型号
            .addHeader("VersionCode", appVersionCode ?: "") // version Code
            .addHeader("VersionName", appVersionName ?: "") // version Name
            .addHeader("os", "Android")
            .addHeader("osVersion", "Android ${Build.VERSION.RELEASE}")
            .addHeader("platform", "Android")

        apiVersion?.let { v ->
            builder.addHeader("api-version", v)
        }

        val baseUrl = NetworkConfigManager.getConfig().baseUrl



        // This is a plain string prefix test on the full URL, so the token goes only to URLs
        // starting with baseUrl. An empty token or base URL sends none.
        if (!token.isNullOrEmpty() && !baseUrl.isNullOrEmpty() && request.url.toString().startsWith(baseUrl)) {
            builder.addHeader("Authorization", token)
        }

        return chain.proceed(builder.build())
    }
}
