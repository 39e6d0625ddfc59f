/*
 * Creates MerchantDetailRepository through its one-argument constructor: get() fetches a
 * ServiceApiService from the held provider and passes it to newInstance, with no field injection
 * afterwards. The @ScopeMetadata naming javax.inject.Singleton records a singleton scope. This
 * factory still caches nothing and builds a new repository on each get(), so any reuse has to come
 * from whatever holds the factory.
 */
package com.rallalor.crm.service.module.merchantdetail.repository;

import com.rallalor.crm.service.common.api.ServiceApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MerchantDetailRepository_Factory implements Factory<MerchantDetailRepository> {
  private final Provider<ServiceApiService> apiServiceProvider;

  public MerchantDetailRepository_Factory(Provider<ServiceApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MerchantDetailRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static MerchantDetailRepository_Factory create(
      javax.inject.Provider<ServiceApiService> apiServiceProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type before delegating to the
    // constructor.
    return new MerchantDetailRepository_Factory(Providers.asDaggerProvider(apiServiceProvider));
  }

  public static MerchantDetailRepository_Factory create(
      Provider<ServiceApiService> apiServiceProvider) {
    return new MerchantDetailRepository_Factory(apiServiceProvider);
  }

  public static MerchantDetailRepository newInstance(ServiceApiService apiService) {
    return new MerchantDetailRepository(apiService);
  }
}
