/*
 * Produces MainApiService from DIMainNetServiceModule and a Retrofit provider. get() pulls a
 * Retrofit from the provider on each call and hands it to the module's provideMainApiService,
 * whose result must not be null.
 */
package com.rallalor.crm.common.di;

import com.rallalor.crm.common.api.MainApiService;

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
public final class DIMainNetServiceModule_ProvideMainApiServiceFactory implements Factory<MainApiService> {
  public final DIMainNetServiceModule module;

  /**
   * Queried again on every get(). Whether that returns the same Retrofit each time depends on how
   * the provider is scoped.
   */
  public final Provider<Retrofit> provider;

  public DIMainNetServiceModule_ProvideMainApiServiceFactory(DIMainNetServiceModule module,
      Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public MainApiService get() {
    return provideMainApiService(module, provider.get());
  }

  public static DIMainNetServiceModule_ProvideMainApiServiceFactory create(
      DIMainNetServiceModule module, Provider<Retrofit> provider) {
    return new DIMainNetServiceModule_ProvideMainApiServiceFactory(module, provider);
  }

  /**
   * Overload that takes a javax.inject.Provider and adapts it to a Dagger Provider, so both create
   * paths build the same kind of factory.
   */
  public static DIMainNetServiceModule_ProvideMainApiServiceFactory create(
      DIMainNetServiceModule module, javax.inject.Provider<Retrofit> provider) {
    return new DIMainNetServiceModule_ProvideMainApiServiceFactory(module, Providers.asDaggerProvider(provider));
  }

  public static MainApiService provideMainApiService(DIMainNetServiceModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMainApiService(retrofit));
  }
}
