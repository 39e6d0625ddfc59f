/*
 * Lazily builds one Retrofit instance on first access, from the config current at that moment,
 * with a client that sets only timeouts. The create method makes service interfaces from that
 * shared instance.
 */
package com.rallalor.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * refreshToken专用：用 lazy 做单例，避免每次 refreshToken 都 new 一堆对象。
 */
internal object RefreshRetrofitFactory {

    /**
     * Config is read once, on first access; a later NetworkConfigManager.init does not change this
     * instance.
     */
    private val retrofitLazy = lazy { createRetrofit() }

    private fun createRetrofit(): Retrofit {
        // Falls back to the default config, built from the release base URL, if init has not run
        // yet.
        val config = NetworkConfigManager.getConfig()
        return Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(createClient(config))
            .build()
    }

    /**
     * refreshToken 专用 client：只做必要超时配置，避免重复 header / retry / 递归 refresh。
     */
    private fun createClient(config: NetworkConfig): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
            .readTimeout(config.readTimeout, TimeUnit.SECONDS)
            .writeTimeout(config.writeTimeout, TimeUnit.SECONDS)
            .build()
    }

    /**
     * 获取单例 Retrofit（bootstrap client），可用于创建 refresh 接口。
     */
    val retrofit: Retrofit
        get() = retrofitLazy.value

    /**
     * 创建 API 实例（refresh 专用）。
     */
    fun <T> create(clazz: Class<T>): T = retrofit.create(clazz)
}
