/*
 * Exposes DINetworkModule.provideMainRetrofit as a Factory for Retrofit: get() passes the module
 * to the static provideMainRetrofit, which calls the module and rejects a null result.
 */
package com.rallalor.common.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DINetworkModule_ProvideMainRetrofitFactory implements Factory<Retrofit> {
  public final DINetworkModule module;

  public DINetworkModule_ProvideMainRetrofitFactory(DINetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    // This factory caches nothing, so each get() calls the module method again.
    return provideMainRetrofit(module);
  }

  public static DINetworkModule_ProvideMainRetrofitFactory create(DINetworkModule module) {
    return new DINetworkModule_ProvideMainRetrofitFactory(module);
  }

  public static Retrofit provideMainRetrofit(DINetworkModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideMainRetrofit());
  }
}
