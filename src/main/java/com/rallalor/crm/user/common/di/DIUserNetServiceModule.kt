package com.rallalor.crm.user.common.di

import com.rallalor.crm.user.common.api.UserApiService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

/**
 * Retrofit2 Service
 */
@Module
@InstallIn(SingletonComponent::class)
class DIUserNetServiceModule {

    /**
     * 用户模块 主要服务
     */
    @Singleton
    @Provides
    fun provideMainApiService(retrofit: Retrofit): UserApiService = retrofit.create(UserApiService::class.java)


}
