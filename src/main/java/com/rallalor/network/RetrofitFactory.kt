package com.rallalor.network

import com.rallalor.network.interceptor.HeaderInterceptor
import com.rallalor.network.interceptor.NetInfoInterceptor
import com.rallalor.network.interceptor.RetryInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitFactory {
    val retrofit: Retrofit

    init {
        val config = NetworkConfigManager.getConfig()
        StringBuilder().append("baseUrl: ").append(config)
        retrofit = Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(createClient(config))
            .build()
    }

    companion object {
        /**
         * The single shared instance. Config, interceptors and authenticator are read once, at
         * first access.
         */
        private val instanceLazy = lazy { RetrofitFactory() }
        val instance: RetrofitFactory
            get() = instanceLazy.value
    }

    private fun createClient(config: NetworkConfig): OkHttpClient {
        // Application interceptors run in the order added: headers are set first, then each call is
        // recorded for the debug request log (with its final response, after any retries), then the
        // retry interceptor wraps the token-refresh interceptor, so each attempt passes through it.
        val builder = OkHttpClient.Builder()
            .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
            .readTimeout(config.readTimeout, TimeUnit.SECONDS)
            .writeTimeout(config.writeTimeout, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(NetInfoInterceptor())
            .addInterceptor(RetryInterceptor(config.retryCount))

        val refreshTokenInterceptor = NetworkConfigManager.refreshTokenInterceptor
        if (refreshTokenInterceptor != null) {
            builder.addInterceptor(refreshTokenInterceptor)
        }

        // Only set when a service supplies one. OkHttp consults it on 401 responses.
        val tokenAuthenticator = NetworkConfigManager.tokenAuthenticator
        if (tokenAuthenticator != null) {
            builder.authenticator(tokenAuthenticator)
        }

        return builder.build()
    }

    fun <T> create(clazz: Class<T>): T {
        return retrofit.create(clazz)
    }
}
