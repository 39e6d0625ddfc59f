/*
 * Sets the api field on a MerchantContactRepository that already exists. injectMembers asks the
 * held provider for a ServiceApiService on every call and hands it to the static injectApi. The
 * matching factory calls injectApi directly after construction, so both paths write the field the
 * same way.
 */
package com.rallalor.crm.service.module.merchantdetail.repository;

import com.rallalor.crm.service.common.api.ServiceApiService;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MerchantContactRepository_MembersInjector implements MembersInjector<MerchantContactRepository> {
  private final Provider<ServiceApiService> apiProvider;

  public MerchantContactRepository_MembersInjector(Provider<ServiceApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MerchantContactRepository> create(
      javax.inject.Provider<ServiceApiService> apiProvider) {
    // Wraps a javax.inject provider so it fits Dagger's own Provider type.
    return new MerchantContactRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  public static MembersInjector<MerchantContactRepository> create(
      Provider<ServiceApiService> apiProvider) {
    return new MerchantContactRepository_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MerchantContactRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  // Writes the field directly, so api must stay non-private and reachable from this package; the
  // annotation names the exact field being set.
  @InjectedFieldSignature("com.rallalor.crm.service.module.merchantdetail.repository.MerchantContactRepository.api")
  public static void injectApi(MerchantContactRepository instance, ServiceApiService api) {
    instance.api = api;
  }
}
