/*
 * Supplies a ManagementApiService to the dependency graph: each get() takes a Retrofit from the
 * held provider and passes it to the module's provideMainApiService. The factory keeps no service
 * between calls, so each get() asks the module again. A null result is rejected before it reaches
 * any caller.
 */
package com.rallalor.crm.management.common.di;

import com.rallalor.crm.management.common.api.ManagementApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DIManagementNetServiceModule_ProvideMainApiServiceFactory implements Factory<ManagementApiService> {
  public final DIManagementNetServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public DIManagementNetServiceModule_ProvideMainApiServiceFactory(
      DIManagementNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ManagementApiService get() {
    // The Retrofit is fetched when get() runs, not when the factory is built, so the provider is
    // first used only when the service is first requested.
    return provideMainApiService(module, retrofitProvider.get());
  }

  public static DIManagementNetServiceModule_ProvideMainApiServiceFactory create(
      DIManagementNetServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps the javax.inject provider in Dagger's own Provider type so both overloads reach the
    // same constructor.
    return new DIManagementNetServiceModule_ProvideMainApiServiceFactory(module, Providers.<Retrofit>asDaggerProvider(retrofitProvider));
  }

  public static DIManagementNetServiceModule_ProvideMainApiServiceFactory create(
      DIManagementNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIManagementNetServiceModule_ProvideMainApiServiceFactory(module, retrofitProvider);
  }

  public static ManagementApiService provideMainApiService(DIManagementNetServiceModule instance,
      Retrofit retrofit) {
    // Static, so it can be called without a factory instance; a null from the module method
    // becomes a NullPointerException here instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideMainApiService(retrofit));
  }
}
