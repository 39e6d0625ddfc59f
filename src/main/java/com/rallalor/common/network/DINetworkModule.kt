/*
 * Hilt module for the whole app. It provides the Retrofit from RetrofitFactory.instance, and
 * @Singleton caches the first one it gets, so every injection point receives that same object.
 */
package com.rallalor.common.network

import com.rallalor.network.RetrofitFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Hilt网络模块
 * 
 * 提供网络相关的依赖注入，包括：
 * - Retrofit实例
 * 
 */

@Module
@InstallIn(SingletonComponent::class)
class DINetworkModule {

    /**
     * 提供主Retrofit实例
     * 作用域与应用生命周期一致
     */
    @Provides
    @Singleton
    fun provideMainRetrofit(): Retrofit {
        return RetrofitFactory.instance.retrofit
    }
}
