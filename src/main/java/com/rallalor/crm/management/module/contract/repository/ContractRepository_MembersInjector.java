/*
 * Assigns the api field of an existing ContractRepository from a ManagementApiService provider.
 * injectMembers pulls a service from the provider on each call and delegates to the static
 * injectApi. ContractRepository_Factory also calls injectApi right after construction, so both
 * paths set the field identically.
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
public final class ContractRepository_MembersInjector implements MembersInjector<ContractRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public ContractRepository_MembersInjector(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ContractRepository> create(
      Provider<ManagementApiService> apiProvider) {
    return new ContractRepository_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ContractRepository instance) {
    // The provider is asked on every call; whether it returns the same service depends on its
    // scope.
    injectApi(instance, apiProvider.get());
  }

  public static MembersInjector<ContractRepository> create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    return new ContractRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  /**
   * The annotation names the target field in full. The direct assignment needs that field to be
   * accessible from this package.
   */
  @InjectedFieldSignature("com.rallalor.crm.management.module.contract.repository.ContractRepository.api")
  public static void injectApi(ContractRepository instance, ManagementApiService api) {
    instance.api = api;
  }
}
