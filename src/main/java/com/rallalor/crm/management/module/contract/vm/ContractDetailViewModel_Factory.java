/*
 * Dagger factory for ContractDetailViewModel, which receives its ContractDetailRepository through
 * the constructor. get() asks the repository provider for an instance and passes it to
 * newInstance, so every call returns a new view model.
 */
package com.rallalor.crm.management.module.contract.vm;

import com.rallalor.crm.management.module.contract.repository.ContractDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContractDetailViewModel_Factory implements Factory<ContractDetailViewModel> {
  private final Provider<ContractDetailRepository> repositoryProvider;

  public ContractDetailViewModel_Factory(Provider<ContractDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContractDetailViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ContractDetailViewModel_Factory create(
      javax.inject.Provider<ContractDetailRepository> repositoryProvider) {
    // Converts a javax.inject.Provider into Dagger's Provider type before building the factory.
    return new ContractDetailViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ContractDetailViewModel_Factory create(
      Provider<ContractDetailRepository> repositoryProvider) {
    return new ContractDetailViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so a component that already holds a repository can construct the view model without
   * going through a provider.
   */
  public static ContractDetailViewModel newInstance(ContractDetailRepository repository) {
    return new ContractDetailViewModel(repository);
  }
}
