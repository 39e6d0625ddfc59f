/*
 * Creates ClientShareViewModel objects by constructor injection. get asks the stored provider for
 * a ClientRepository and passes it to newInstance, which calls the constructor. Because the
 * repository is requested on every get, whether view models share one repository depends on how
 * that provider is scoped.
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
public final class ClientShareViewModel_Factory implements Factory<ClientShareViewModel> {
  private final Provider<ClientRepository> repositoryProvider;

  public ClientShareViewModel_Factory(Provider<ClientRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClientShareViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ClientShareViewModel_Factory create(
      javax.inject.Provider<ClientRepository> repositoryProvider) {
    // Adapts a javax.inject provider to the Dagger type before storing it.
    return new ClientShareViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ClientShareViewModel_Factory create(
      Provider<ClientRepository> repositoryProvider) {
    return new ClientShareViewModel_Factory(repositoryProvider);
  }

  // Lets a caller supply the repository directly, with no provider involved.
  public static ClientShareViewModel newInstance(ClientRepository repository) {
    return new ClientShareViewModel(repository);
  }
}
