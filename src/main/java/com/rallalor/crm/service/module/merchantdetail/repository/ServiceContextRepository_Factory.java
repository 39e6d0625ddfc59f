/*
 * Builds ServiceContextRepository objects: newInstance runs the no-argument constructor, and get()
 * then fills the api field via ServiceContextRepository_MembersInjector.injectApi. The
 * ServiceApiService is drawn from the provider at call time. No instance is stored, so each get()
 * returns a new object, and the empty @ScopeMetadata shows no scope was declared.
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
public final class ServiceContextRepository_Factory implements Factory<ServiceContextRepository> {
  private final Provider<ServiceApiService> apiProvider;

  public ServiceContextRepository_Factory(Provider<ServiceApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ServiceContextRepository get() {
    ServiceContextRepository instance = newInstance();
    // Happens after the constructor returns, so code in the constructor cannot rely on api being
    // set.
    ServiceContextRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static ServiceContextRepository_Factory create(
      javax.inject.Provider<ServiceApiService> apiProvider) {
    return new ServiceContextRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static ServiceContextRepository_Factory create(
      Provider<ServiceApiService> apiProvider) {
    return new ServiceContextRepository_Factory(apiProvider);
  }

  public static ServiceContextRepository newInstance() {
    return new ServiceContextRepository();
  }
}
