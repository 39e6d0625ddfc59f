/*
 * Builds MerchantRepository instances for Dagger. get first creates the object with the
 * no-argument constructor, then fills its api field from the held provider through the members
 * injector, so every repository it returns already has api set. The two create overloads take
 * either provider type.
 */
package com.rallalor.crm.service.module.merchant.repository;

import com.rallalor.crm.service.common.api.ServiceApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MerchantRepository_Factory implements Factory<MerchantRepository> {
  private final Provider<ServiceApiService> apiProvider;

  public MerchantRepository_Factory(Provider<ServiceApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MerchantRepository get() {
    MerchantRepository instance = newInstance();
    // The instance has to exist before injectApi can write to it. apiProvider.get() runs on each
    // call, so whether the service is shared depends on how that provider is scoped.
    MerchantRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static MerchantRepository_Factory create(
      javax.inject.Provider<ServiceApiService> apiProvider) {
    return new MerchantRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static MerchantRepository_Factory create(Provider<ServiceApiService> apiProvider) {
    return new MerchantRepository_Factory(apiProvider);
  }

  public static MerchantRepository newInstance() {
    return new MerchantRepository();
  }
}
