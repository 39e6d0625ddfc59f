/*
 * Dagger factory that creates a ContractRepository with its no-argument constructor. It then fills
 * the repository's api field through ContractRepository_MembersInjector, taking a
 * ManagementApiService from the provider on every get().
 */
package com.rallalor.crm.management.module.contract.repository;

import com.rallalor.crm.management.common.api.ManagementApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContractRepository_Factory implements Factory<ContractRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public ContractRepository_Factory(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ContractRepository get() {
    ContractRepository instance = newInstance();
    // The api is set after construction because the repository takes it as an injected field
    // rather than as a constructor parameter.
    ContractRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static ContractRepository_Factory create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    // Wraps a javax.inject.Provider in Dagger's Provider type, so both provider kinds can create
    // this factory.
    return new ContractRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static ContractRepository_Factory create(Provider<ManagementApiService> apiProvider) {
    return new ContractRepository_Factory(apiProvider);
  }

  public static ContractRepository newInstance() {
    return new ContractRepository();
  }
}
