/*
 * Builds ClientViewModel objects through its constructor. get requests a ClientRepository from the
 * stored provider on every call and hands it to newInstance. The two create overloads accept a
 * Dagger or javax.inject provider, adapting the latter before it is stored.
 */
package com.rallalor.crm.management.module.client.vm;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ClientViewModel_Factory implements Factory<ClientViewModel> {
  // Queried once per get, so the repository each view model receives follows this provider's
  // scoping.
  private final Provider<ClientRepository> repositoryProvider;

  public ClientViewModel_Factory(Provider<ClientRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClientViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ClientViewModel_Factory create(
      javax.inject.Provider<ClientRepository> repositoryProvider) {
    return new ClientViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ClientViewModel_Factory create(
      Provider<ClientRepository> repositoryProvider) {
    return new ClientViewModel_Factory(repositoryProvider);
  }

  // Takes the repository directly, so a view model can be made without any provider.
  public static ClientViewModel newInstance(ClientRepository repository) {
    return new ClientViewModel(repository);
  }
}
