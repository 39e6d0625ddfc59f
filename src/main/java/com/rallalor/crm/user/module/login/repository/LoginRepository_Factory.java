/*
 * Creates LoginRepository through its no-argument constructor and then sets its api field from
 * apiProvider, fetching a UserApiService on each get(). With no scope metadata, each get() returns
 * a separate repository.
 */
package com.rallalor.crm.user.module.login.repository;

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
public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<UserApiService> apiProvider;

  public LoginRepository_Factory(Provider<UserApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginRepository get() {
    LoginRepository instance = newInstance();
    // Until this line the api field holds no injected value, so the constructor cannot rely on
    // api.
    LoginRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static LoginRepository_Factory create(javax.inject.Provider<UserApiService> apiProvider) {
    return new LoginRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static LoginRepository_Factory create(Provider<UserApiService> apiProvider) {
    return new LoginRepository_Factory(apiProvider);
  }

  public static LoginRepository newInstance() {
    return new LoginRepository();
  }
}
