/*
 * Sets the api field on a RealNameAuthRepository that already exists. injectMembers pulls a
 * UserApiService from the stored provider and delegates to the static injectApi.
 * RealNameAuthRepository_Factory calls injectApi directly without building an injector, so both
 * routes write the field the same way. The javax.inject create overload wraps its provider before
 * storing it.
 */
package com.rallalor.crm.user.module.realnameauth.repository;

import com.rallalor.crm.user.common.api.UserApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealNameAuthRepository_MembersInjector implements MembersInjector<RealNameAuthRepository> {
  private final Provider<UserApiService> apiProvider;

  public RealNameAuthRepository_MembersInjector(Provider<UserApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<RealNameAuthRepository> create(Provider<UserApiService> apiProvider) {
    return new RealNameAuthRepository_MembersInjector(apiProvider);
  }

  public static MembersInjector<RealNameAuthRepository> create(
      javax.inject.Provider<UserApiService> apiProvider) {
    return new RealNameAuthRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  @Override
  public void injectMembers(RealNameAuthRepository instance) {
    // A new service is requested from the provider on each call, so injecting the same repository
    // twice can replace its api reference.
    injectApi(instance, apiProvider.get());
  }

  @InjectedFieldSignature("com.rallalor.crm.user.module.realnameauth.repository.RealNameAuthRepository.api")
  public static void injectApi(RealNameAuthRepository instance, UserApiService api) {
    instance.api = api;
  }
}
