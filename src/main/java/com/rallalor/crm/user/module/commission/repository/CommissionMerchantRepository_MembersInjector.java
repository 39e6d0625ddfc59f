/*
 * Sets the api field of an already constructed CommissionMerchantRepository. injectMembers draws a
 * UserApiService from the held provider and delegates to the static injectApi. The merchant
 * repository factory also calls injectApi directly when it builds a new instance. The create
 * overloads accept either provider type; javax.inject providers are adapted before being stored.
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
public final class CommissionMerchantRepository_MembersInjector implements MembersInjector<CommissionMerchantRepository> {
  private final Provider<UserApiService> apiProvider;

  public CommissionMerchantRepository_MembersInjector(Provider<UserApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CommissionMerchantRepository> create(
      Provider<UserApiService> apiProvider) {
    return new CommissionMerchantRepository_MembersInjector(apiProvider);
  }

  public static MembersInjector<CommissionMerchantRepository> create(
      javax.inject.Provider<UserApiService> apiProvider) {
    return new CommissionMerchantRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  @Override
  public void injectMembers(CommissionMerchantRepository instance) {
    // A fresh provider call happens on each injection, so a repeated injection may overwrite api
    // with another service.
    injectApi(instance, apiProvider.get());
  }

  @InjectedFieldSignature("com.rallalor.crm.user.module.commission.repository.CommissionMerchantRepository.api")
  public static void injectApi(CommissionMerchantRepository instance, UserApiService api) {
    instance.api = api;
  }
}
