/*
 * Assigns the api field of a ServiceContextRepository that has already been constructed.
 * injectMembers pulls a ServiceApiService from the held provider on each call and forwards it to
 * the static injectApi. The context factory calls injectApi directly after newInstance, so both
 * routes share one assignment.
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
public final class ServiceContextRepository_MembersInjector implements MembersInjector<ServiceContextRepository> {
  private final Provider<ServiceApiService> apiProvider;

  public ServiceContextRepository_MembersInjector(Provider<ServiceApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ServiceContextRepository> create(
      javax.inject.Provider<ServiceApiService> apiProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type.
    return new ServiceContextRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  public static MembersInjector<ServiceContextRepository> create(
      Provider<ServiceApiService> apiProvider) {
    return new ServiceContextRepository_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ServiceContextRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  // Direct assignment requires api to be non-private and visible within this package; the
  // annotation records the full name of the field written.
  @InjectedFieldSignature("com.rallalor.crm.service.module.merchantdetail.repository.ServiceContextRepository.api")
  public static void injectApi(ServiceContextRepository instance, ServiceApiService api) {
    instance.api = api;
  }
}
