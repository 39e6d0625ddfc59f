/*
 * Builds MerchantContactRepository objects in two steps. get() first runs the no-argument
 * constructor through newInstance. It then writes the api field with
 * MerchantContactRepository_MembersInjector.injectApi, using a ServiceApiService taken from the
 * held provider at that moment. Nothing is cached here, so every get() returns a new repository,
 * and the empty @ScopeMetadata records that the binding has no scope.
 */
package com.rallalor.crm.service.module.merchantdetail.repository;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MerchantContactRepository_Factory implements Factory<MerchantContactRepository> {
  private final Provider<ServiceApiService> apiProvider;

  public MerchantContactRepository_Factory(Provider<ServiceApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MerchantContactRepository get() {
    MerchantContactRepository instance = newInstance();
    // Runs only after construction, so the api field is still unset while the constructor body
    // executes.
    MerchantContactRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static MerchantContactRepository_Factory create(
      javax.inject.Provider<ServiceApiService> apiProvider) {
    return new MerchantContactRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static MerchantContactRepository_Factory create(Provider<ServiceApiService> apiProvider) {
    return new MerchantContactRepository_Factory(apiProvider);
  }

  public static MerchantContactRepository newInstance() {
    return new MerchantContactRepository();
  }
}
