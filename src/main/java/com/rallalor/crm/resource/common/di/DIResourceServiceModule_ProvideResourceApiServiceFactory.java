/*
 * Exposes the provideResourceApiService method of a DIResourceServiceModule as a Dagger Factory
 * for ResourceApi. get() takes a Retrofit from the provider, calls the module method on the stored
 * module, and rejects a null result. The singleton scope is recorded only as metadata, and this
 * class caches nothing, so every get() call runs the module method again.
 */
package com.rallalor.crm.resource.common.di;

import com.rallalor.crm.resource.common.api.ResourceApi;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DIResourceServiceModule_ProvideResourceApiServiceFactory implements Factory<ResourceApi> {
  // The module instance whose instance method builds the service. It is held so that get() can
  // call that method on it.
  public final DIResourceServiceModule module;

  // Read on every get() call, so the Retrofit passed to the module is whatever the provider
  // returns at that moment.
  public final Provider<Retrofit> retrofitProvider;

  public DIResourceServiceModule_ProvideResourceApiServiceFactory(DIResourceServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResourceApi get() {
    return provideResourceApiService(module, retrofitProvider.get());
  }

  // Converts a javax.inject Provider with Providers.asDaggerProvider so that both overloads reach
  // the same constructor.
  public static DIResourceServiceModule_ProvideResourceApiServiceFactory create(
      DIResourceServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DIResourceServiceModule_ProvideResourceApiServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static DIResourceServiceModule_ProvideResourceApiServiceFactory create(
      DIResourceServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIResourceServiceModule_ProvideResourceApiServiceFactory(module, retrofitProvider);
  }

  public static ResourceApi provideResourceApiService(DIResourceServiceModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    // This keeps a null ResourceApi from reaching any dependent.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceApiService(retrofit));
  }
}
