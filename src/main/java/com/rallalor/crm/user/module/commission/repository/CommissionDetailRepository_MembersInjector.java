/*
 * Fills the api field of an existing CommissionDetailRepository with a UserApiService.
 * injectMembers pulls a service from the stored provider and passes it to the static injectApi.
 * The repository factory also calls injectApi directly, right after it constructs an instance. The
 * two create overloads differ only in whether a javax.inject provider is adapted first.
 */
package com.rallalor.crm.user.module.commission.repository;

import com.rallalor.crm.user.common.api.UserApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommissionDetailRepository_MembersInjector implements MembersInjector<CommissionDetailRepository> {
  private final Provider<UserApiService> apiProvider;

  public CommissionDetailRepository_MembersInjector(Provider<UserApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CommissionDetailRepository> create(
      Provider<UserApiService> apiProvider) {
    return new CommissionDetailRepository_MembersInjector(apiProvider);
  }

  public static MembersInjector<CommissionDetailRepository> create(
      javax.inject.Provider<UserApiService> apiProvider) {
    return new CommissionDetailRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  @Override
  public void injectMembers(CommissionDetailRepository instance) {
    // The provider is called on each injection, so injecting the same instance twice can replace
    // api with a different service.
    injectApi(instance, apiProvider.get());
  }

  @InjectedFieldSignature("com.rallalor.crm.user.module.commission.repository.CommissionDetailRepository.api")
  public static void injectApi(CommissionDetailRepository instance, UserApiService api) {
    instance.api = api;
  }
}
