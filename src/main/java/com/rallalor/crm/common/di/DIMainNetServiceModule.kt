/*
 * Hilt module building MainApiService from the app-wide Retrofit instance; @Singleton keeps one
 * generated implementation per application, shared by every injection point.
 */
package com.rallalor.crm.common.di

import com.rallalor.crm.common.api.MainApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

/**
 * 网络层
 */
@Module
@InstallIn(SingletonComponent::class)
class DIMainNetServiceModule {

    @Provides
    @Singleton
    fun provideMainApiService(retrofit: Retrofit):MainApiService{
        return retrofit.create(MainApiService::class.java)
    }

}
