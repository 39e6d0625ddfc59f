/*
 * Gives the network module its configuration from CommonServiceImpl (the URL map, config info, and
 * debug and release base URLs) and hands it the token refresh interceptor.
 */
package com.rallalor.crm.arouter

import com.rallalor.crm.resource.arouter.CommonServiceImpl
import com.rallalor.network.arouter.INetWorkService
import com.therouter.inject.ServiceProvider
import okhttp3.Interceptor

@ServiceProvider(returnType = INetWorkService::class)
class INetWorkServiceImpl : INetWorkService {


    override fun getUrls(): Map<String, String> {
        return CommonServiceImpl.getBaseUrls();
    }

    override fun getConfigInfo(): MutableMap<String, String> {
        return CommonServiceImpl.getConfigInfo()
    }

    override fun getDebugBaseUrl(): String {
        return CommonServiceImpl.getDebugReleaseBaseUrl()
    }

    override fun getReleaseBaseUrl(): String {
        return CommonServiceImpl.getReleaseBaseUrl()
    }

    /**
     * A new TokenRefreshInterceptor is built on every call, so each caller gets its own refresh
     * latch and last-token state.
     */
    override fun getTokenRefreshInterceptor(): Interceptor? {
        return TokenRefreshInterceptor()
    }
}
