/*
 * Hilt module in the singleton component that builds the ServiceApiService implementation from the
 * shared Retrofit instance.
 */
package com.rallalor.crm.service.common.di

import com.rallalor.crm.service.common.api.ServiceApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class DIServiceNetServiceModule {

    /**
     * Singleton scope means one generated proxy is reused app-wide.
     */
    @Singleton
    @Provides
    fun provideMainApiService(retrofit: Retrofit): ServiceApiService {
        // 项目API
        return retrofit.create(ServiceApiService::class.java)
    }
}
