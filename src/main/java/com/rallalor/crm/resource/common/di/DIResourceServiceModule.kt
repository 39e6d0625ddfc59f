/*
 * Hilt module that supplies ResourceApi to the singleton component, built from the Retrofit
 * instance the graph provides.
 */
package com.rallalor.crm.resource.common.di

import com.rallalor.crm.resource.common.api.ResourceApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class DIResourceServiceModule {

    @Provides
    @Singleton
    fun provideResourceApiService(
        retrofit: Retrofit
    ): ResourceApi {
        // Retrofit creates a proxy object that implements the interface's annotated methods.
        return retrofit.create(ResourceApi::class.java)
    }
}
