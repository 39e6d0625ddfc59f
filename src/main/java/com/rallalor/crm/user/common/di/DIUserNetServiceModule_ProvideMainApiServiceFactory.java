/*
 * Supplies a UserApiService to the dependency graph: each get() takes a Retrofit instance from the
 * provider and hands it to DIUserNetServiceModule.provideMainApiService. The static helper rejects
 * a null result. The scope metadata records javax.inject.Singleton for this binding.
 */
package com.rallalor.crm.user.common.di;

import com.rallalor.crm.user.common.api.UserApiService;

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
    "rawtypes"
})
public final class DIUserNetServiceModule_ProvideMainApiServiceFactory implements Factory<UserApiService> {
  public final DIUserNetServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public DIUserNetServiceModule_ProvideMainApiServiceFactory(DIUserNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApiService get() {
    // Each call reads the Retrofit provider again and builds a new service; this factory itself
    // caches nothing.
    return provideMainApiService(module, retrofitProvider.get());
  }

  public static DIUserNetServiceModule_ProvideMainApiServiceFactory create(
      DIUserNetServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // Adapts a plain javax.inject provider to Dagger's Provider type, so both create overloads
    // reach the same constructor.
    return new DIUserNetServiceModule_ProvideMainApiServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static DIUserNetServiceModule_ProvideMainApiServiceFactory create(
      DIUserNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIUserNetServiceModule_ProvideMainApiServiceFactory(module, retrofitProvider);
  }

  public static UserApiService provideMainApiService(DIUserNetServiceModule instance,
      Retrofit retrofit) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainApiService(retrofit));
  }
}
