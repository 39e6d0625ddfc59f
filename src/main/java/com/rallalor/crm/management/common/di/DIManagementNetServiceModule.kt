/*
 * Hilt module installed in the singleton component that turns the shared Retrofit instance into
 * the two API service interfaces, each built once and reused wherever it is injected.
 */
package com.rallalor.crm.management.common.di

import com.rallalor.crm.management.common.api.ManagementApiService
import com.rallalor.crm.management.common.api.OrganizationApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class DIManagementNetServiceModule {

    @Provides
    @Singleton
    fun provideMainApiService(retrofit: Retrofit): ManagementApiService {
        // Retrofit builds the implementation from the interface's annotations, using that
        // instance's base URL and converters.
        return retrofit.create(ManagementApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideOrganizationApiService(retrofit: Retrofit): OrganizationApiService {
        return retrofit.create(OrganizationApiService::class.java)
    }
}
