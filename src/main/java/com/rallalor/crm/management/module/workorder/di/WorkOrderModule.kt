/*
 * Hilt module that builds the work-order API from the app-wide Retrofit instance and shares one
 * copy across the singleton component.
 */
package com.rallalor.crm.management.module.workorder.di

import com.rallalor.crm.management.module.workorder.api.WorkOrderApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object WorkOrderModule {

    @Provides
    @Singleton
    fun provideWorkOrderApiService(retrofit: Retrofit): WorkOrderApiService {
        // Retrofit generates the implementation; base URL and converters come from whichever
        // Retrofit binding the graph supplies.
        return retrofit.create(WorkOrderApiService::class.java)
    }
}
