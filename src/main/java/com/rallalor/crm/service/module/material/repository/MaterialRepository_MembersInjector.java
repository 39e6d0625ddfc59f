/*
 * Fills the api field of an already constructed MaterialRepository from a ServiceApiService
 * provider. injectMembers reads the provider and passes the value to the static injectApi, which
 * MaterialRepository_Factory also calls directly after constructing a repository.
 */
package com.rallalor.crm.service.module.material.repository;

import com.rallalor.crm.service.common.api.ServiceApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MaterialRepository_MembersInjector implements MembersInjector<MaterialRepository> {
  /**
   * Read on every injectMembers call, never cached here.
   */
  private final Provider<ServiceApiService> apiProvider;

  public MaterialRepository_MembersInjector(Provider<ServiceApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MaterialRepository> create(
      Provider<ServiceApiService> apiProvider) {
    return new MaterialRepository_MembersInjector(apiProvider);
  }

  public static MembersInjector<MaterialRepository> create(
      javax.inject.Provider<ServiceApiService> apiProvider) {
    // Adapts a javax provider to the Dagger Provider type stored in the field.
    return new MaterialRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  @Override
  public void injectMembers(MaterialRepository instance) {
    // Each call asks the provider again; whether the same service object comes back depends on how
    // that provider is bound.
    injectApi(instance, apiProvider.get());
  }

  /**
   * Assigns the field directly from outside the class, so MaterialRepository.api must stay
   * non-private and non-final; the annotation records which field this method targets.
   */
  @InjectedFieldSignature("com.rallalor.crm.service.module.material.repository.MaterialRepository.api")
  public static void injectApi(MaterialRepository instance, ServiceApiService api) {
    instance.api = api;
  }
}
