/*
 * Sets the api field on an existing ContractDetailRepository from a ManagementApiService provider.
 * injectMembers asks the provider for a service on each call and passes it to the static
 * injectApi. ContractDetailRepository_Factory also calls injectApi directly after construction, so
 * both paths assign the field the same way.
 */
package com.rallalor.crm.management.module.contract.repository;

import com.rallalor.crm.management.common.api.ManagementApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ContractDetailRepository_MembersInjector implements MembersInjector<ContractDetailRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public ContractDetailRepository_MembersInjector(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ContractDetailRepository> create(
      Provider<ManagementApiService> apiProvider) {
    return new ContractDetailRepository_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ContractDetailRepository instance) {
    // Each call asks the provider again; the provider's scope decides whether repeated calls yield
    // the same service.
    injectApi(instance, apiProvider.get());
  }

  public static MembersInjector<ContractDetailRepository> create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    return new ContractDetailRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  /**
   * The annotation records the full name of the target field. The plain assignment below requires
   * that field to be visible from this package.
   */
  @InjectedFieldSignature("com.rallalor.crm.management.module.contract.repository.ContractDetailRepository.api")
  public static void injectApi(ContractDetailRepository instance, ManagementApiService api) {
    instance.api = api;
  }
}
