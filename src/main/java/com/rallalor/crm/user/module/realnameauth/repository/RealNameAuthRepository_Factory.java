/*
 * Builds RealNameAuthRepository objects in two steps: get() creates a bare instance through
 * newInstance() and then passes it to RealNameAuthRepository_MembersInjector.injectApi, which sets
 * its api field from the stored provider. On this path a repository is never returned with api
 * unset.
 */
package com.rallalor.crm.user.module.realnameauth.repository;

import com.rallalor.crm.user.common.api.UserApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealNameAuthRepository_Factory implements Factory<RealNameAuthRepository> {
  private final Provider<UserApiService> apiProvider;

  public RealNameAuthRepository_Factory(Provider<UserApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RealNameAuthRepository get() {
    RealNameAuthRepository instance = newInstance();
    // The provider is queried on every get() call, so whether repositories share one
    // UserApiService depends on that provider's scope.
    RealNameAuthRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  // Wraps a javax.inject provider so both create overloads store the same Provider type.
  public static RealNameAuthRepository_Factory create(javax.inject.Provider<UserApiService> apiProvider) {
    return new RealNameAuthRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static RealNameAuthRepository_Factory create(Provider<UserApiService> apiProvider) {
    return new RealNameAuthRepository_Factory(apiProvider);
  }

  public static RealNameAuthRepository newInstance() {
    return new RealNameAuthRepository();
  }
}
