/*
 * Assigns a UserApiService to the api field of an existing LoginRepository. injectMembers reads
 * apiProvider on every call. The static injectApi is the same write that
 * LoginRepository_Factory.get performs after construction. The javax.inject overload of create
 * wraps its provider before storing it.
 */
package com.rallalor.crm.user.module.login.repository;

import com.rallalor.crm.user.common.api.UserApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LoginRepository_MembersInjector implements MembersInjector<LoginRepository> {
  private final Provider<UserApiService> apiProvider;

  public LoginRepository_MembersInjector(Provider<UserApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<LoginRepository> create(Provider<UserApiService> apiProvider) {
    return new LoginRepository_MembersInjector(apiProvider);
  }

  public static MembersInjector<LoginRepository> create(
      javax.inject.Provider<UserApiService> apiProvider) {
    return new LoginRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  @Override
  public void injectMembers(LoginRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  @InjectedFieldSignature("com.rallalor.crm.user.module.login.repository.LoginRepository.api")
  public static void injectApi(LoginRepository instance, UserApiService api) {
    // Writes the field directly, so api must stay non-private and reachable from this package;
    // calling this again replaces the earlier value.
    instance.api = api;
  }
}
