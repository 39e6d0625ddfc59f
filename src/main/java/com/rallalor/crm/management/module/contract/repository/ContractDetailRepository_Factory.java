/*
 * Dagger factory that builds a ContractDetailRepository with its no-argument constructor. It then
 * sets the repository's api field through ContractDetailRepository_MembersInjector, asking the
 * ManagementApiService provider for a value on every get().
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
public final class ContractDetailRepository_Factory implements Factory<ContractDetailRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public ContractDetailRepository_Factory(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ContractDetailRepository get() {
    ContractDetailRepository instance = newInstance();
    // The api is assigned after construction because the repository receives it as an injected
    // field, not as a constructor argument.
    ContractDetailRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static ContractDetailRepository_Factory create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    // Adapts a javax.inject.Provider to Dagger's Provider type, so callers holding either kind of
    // provider can build the factory.
    return new ContractDetailRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static ContractDetailRepository_Factory create(
      Provider<ManagementApiService> apiProvider) {
    return new ContractDetailRepository_Factory(apiProvider);
  }

  public static ContractDetailRepository newInstance() {
    return new ContractDetailRepository();
  }
}
