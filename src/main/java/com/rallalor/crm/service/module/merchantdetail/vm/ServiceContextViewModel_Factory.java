/*
 * Builds ServiceContextViewModel for Dagger. Each get call asks repositoryProvider for a
 * ServiceContextRepository and hands it to the constructor through newInstance. Whether that
 * repository is shared or new per call depends on how the provider is bound, not on this class.
 */
package com.rallalor.crm.service.module.merchantdetail.vm;

import com.rallalor.crm.service.module.merchantdetail.repository.ServiceContextRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceContextViewModel_Factory implements Factory<ServiceContextViewModel> {
  private final Provider<ServiceContextRepository> repositoryProvider;

  public ServiceContextViewModel_Factory(Provider<ServiceContextRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ServiceContextViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Accepts a javax.inject provider and adapts it to Dagger's Provider type, so both create
   * overloads yield the same kind of factory.
   */
  public static ServiceContextViewModel_Factory create(
      javax.inject.Provider<ServiceContextRepository> repositoryProvider) {
    return new ServiceContextViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ServiceContextViewModel_Factory create(
      Provider<ServiceContextRepository> repositoryProvider) {
    return new ServiceContextViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly from a repository the caller already holds, with no provider
   * involved.
   */
  public static ServiceContextViewModel newInstance(ServiceContextRepository repository) {
    return new ServiceContextViewModel(repository);
  }
}
