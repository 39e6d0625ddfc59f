/*
 * Dagger factory for ContractViewModel, which takes a ContractRepository in its constructor. get()
 * fetches a repository from the provider and passes it to newInstance, so each call yields a new
 * view model.
 */
package com.rallalor.crm.management.module.contract.vm;

import com.rallalor.crm.management.module.contract.repository.ContractRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContractViewModel_Factory implements Factory<ContractViewModel> {
  private final Provider<ContractRepository> repositoryProvider;

  public ContractViewModel_Factory(Provider<ContractRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContractViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ContractViewModel_Factory create(
      javax.inject.Provider<ContractRepository> repositoryProvider) {
    // Turns a javax.inject.Provider into Dagger's Provider type before building the factory.
    return new ContractViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ContractViewModel_Factory create(
      Provider<ContractRepository> repositoryProvider) {
    return new ContractViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so a component can build the view model from a repository it already has.
   */
  public static ContractViewModel newInstance(ContractRepository repository) {
    return new ContractViewModel(repository);
  }
}
