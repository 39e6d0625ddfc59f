/*
 * Sets the api field of a MerchantRepository that already exists. injectMembers takes a
 * ServiceApiService from the held provider and passes it to the static injectApi. The repository
 * factory also calls injectApi directly after construction, so both paths write the same field.
 * The create overloads differ only in whether the provider is first wrapped by
 * Providers.asDaggerProvider.
 */
package com.rallalor.crm.service.module.merchant.repository;

import com.rallalor.crm.service.common.api.ServiceApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MerchantRepository_MembersInjector implements MembersInjector<MerchantRepository> {
  private final Provider<ServiceApiService> apiProvider;

  public MerchantRepository_MembersInjector(Provider<ServiceApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MerchantRepository> create(
      Provider<ServiceApiService> apiProvider) {
    return new MerchantRepository_MembersInjector(apiProvider);
  }

  public static MembersInjector<MerchantRepository> create(
      javax.inject.Provider<ServiceApiService> apiProvider) {
    return new MerchantRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  @Override
  public void injectMembers(MerchantRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  @InjectedFieldSignature("com.rallalor.crm.service.module.merchant.repository.MerchantRepository.api")
  public static void injectApi(MerchantRepository instance, ServiceApiService api) {
    // Assigns the field directly, so api must be accessible from this package. Whatever value
    // arrives, including null, is stored without a check.
    instance.api = api;
  }
}
