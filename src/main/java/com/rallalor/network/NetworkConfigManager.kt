/*
 * Supplies network settings and token hooks. A config passed to init takes precedence; otherwise
 * each getConfig call builds a default from the release base URL. The other getters look up
 * INetWorkService through TheRouter on every access and yield null, or an empty host, when that
 * lookup gives null.
 */
package com.rallalor.network

import com.rallalor.network.arouter.INetWorkService
import com.therouter.TheRouter
import okhttp3.Authenticator
import okhttp3.Interceptor

object NetworkConfigManager {
    private var currentConfig: NetworkConfig? = null

    fun init(config: NetworkConfig) {
        currentConfig = config
    }

    fun getConfig(): NetworkConfig {
        // With no init, every call builds a new config, and its baseUrl is empty if the service
        // lookup gives null.
        return currentConfig ?: NetworkConfig(baseApiHost)
    }

    val appConfigInfo: Map<String, String>?
        get() = TheRouter.get(INetWorkService::class.java)?.getConfigInfo()

    //接口根地址
    val baseApiHost: String
        get() = TheRouter.get(INetWorkService::class.java)?.getReleaseBaseUrl() ?: ""

    val refreshTokenInterceptor: Interceptor?
        get() = TheRouter.get(INetWorkService::class.java)?.getTokenRefreshInterceptor()

    val tokenAuthenticator: Authenticator?
        get() = TheRouter.get(INetWorkService::class.java)?.getTokenAuthenticator()
}
