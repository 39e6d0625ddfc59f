/*
 * Supplies ServiceApiService instances. get() pulls a Retrofit from the stored provider and hands
 * it to the module's provideMainApiService, and the static helper rejects a null result. The two
 * create overloads differ only in the kind of provider they accept, either a Dagger Provider or a
 * javax.inject one.
 */
package com.rallalor.crm.service.common.di;

import com.rallalor.crm.service.common.api.ServiceApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The singleton scope is only recorded here. get() keeps no instance itself, so each call runs the
 * module method again with a fresh retrofitProvider.get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DIServiceNetServiceModule_ProvideMainApiServiceFactory implements Factory<ServiceApiService> {
  public final DIServiceNetServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public DIServiceNetServiceModule_ProvideMainApiServiceFactory(DIServiceNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceApiService get() {
    return provideMainApiService(module, retrofitProvider.get());
  }

  public static DIServiceNetServiceModule_ProvideMainApiServiceFactory create(
      DIServiceNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIServiceNetServiceModule_ProvideMainApiServiceFactory(module, retrofitProvider);
  }

  public static DIServiceNetServiceModule_ProvideMainApiServiceFactory create(
      DIServiceNetServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps the javax.inject provider so that both overloads store the same Provider type in
    // retrofitProvider.
    return new DIServiceNetServiceModule_ProvideMainApiServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static ServiceApiService provideMainApiService(DIServiceNetServiceModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null, so null is never handed on as
    // the service.
    return Preconditions.checkNotNullFromProvides(instance.provideMainApiService(retrofit));
  }
}
