/*
 * Sets the api field of an existing ChangePasswordRepository from a UserApiService provider.
 * injectMembers fetches a service from the provider on each call and hands it to the static
 * injectApi. The repository's factory also calls injectApi directly, right after construction.
 */
package com.rallalor.crm.user.module.changepassword.repository;

import com.rallalor.crm.user.common.api.UserApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordRepository_MembersInjector implements MembersInjector<ChangePasswordRepository> {
  private final Provider<UserApiService> apiProvider;

  public ChangePasswordRepository_MembersInjector(Provider<UserApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ChangePasswordRepository> create(
      Provider<UserApiService> apiProvider) {
    return new ChangePasswordRepository_MembersInjector(apiProvider);
  }

  public static MembersInjector<ChangePasswordRepository> create(
      javax.inject.Provider<UserApiService> apiProvider) {
    return new ChangePasswordRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  @Override
  public void injectMembers(ChangePasswordRepository instance) {
    // Calls apiProvider.get() on every injection. Whether several repositories share one service
    // therefore depends on how that provider is scoped.
    injectApi(instance, apiProvider.get());
  }

  @InjectedFieldSignature("com.rallalor.crm.user.module.changepassword.repository.ChangePasswordRepository.api")
  public static void injectApi(ChangePasswordRepository instance, UserApiService api) {
    instance.api = api;
  }
}
