/*
 * Dagger factory for SelectLeadViewModel, which takes a ClientRepository from the client module in
 * its constructor. get() asks the provider for a repository and passes it to newInstance, so every
 * call produces a new view model.
 */
package com.rallalor.crm.management.module.contract.vm;

import com.rallalor.crm.management.module.client.repository.ClientRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectLeadViewModel_Factory implements Factory<SelectLeadViewModel> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public SelectLeadViewModel_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public SelectLeadViewModel get() {
    return newInstance(clientRepositoryProvider.get());
  }

  public static SelectLeadViewModel_Factory create(
      javax.inject.Provider<ClientRepository> clientRepositoryProvider) {
    // Wraps a javax.inject.Provider in Dagger's Provider type before constructing the factory.
    return new SelectLeadViewModel_Factory(Providers.asDaggerProvider(clientRepositoryProvider));
  }

  public static SelectLeadViewModel_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new SelectLeadViewModel_Factory(clientRepositoryProvider);
  }

  /**
   * Static, so a component can build the view model from a ClientRepository it already holds.
   */
  public static SelectLeadViewModel newInstance(ClientRepository clientRepository) {
    return new SelectLeadViewModel(clientRepository);
  }
}
