/*
 * Dagger factory for DropPoolViewModel that passes a DropPoolRepository from its provider into the
 * view model's constructor. Each get() builds a new view model, and BindsModule in
 * DropPoolViewModel_HiltModules exposes it to Hilt.
 */
package com.rallalor.crm.management.module.droppool.vm;

import com.rallalor.crm.management.module.droppool.repository.DropPoolRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DropPoolViewModel_Factory implements Factory<DropPoolViewModel> {
  private final Provider<DropPoolRepository> repositoryProvider;

  public DropPoolViewModel_Factory(Provider<DropPoolRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DropPoolViewModel get() {
    // A repository is requested from the provider for each new view model, and nothing is cached
    // here.
    return newInstance(repositoryProvider.get());
  }

  public static DropPoolViewModel_Factory create(javax.inject.Provider<DropPoolRepository> repositoryProvider) {
    return new DropPoolViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static DropPoolViewModel_Factory create(Provider<DropPoolRepository> repositoryProvider) {
    return new DropPoolViewModel_Factory(repositoryProvider);
  }

  /**
   * Static and stateless, so it can be called without a factory instance.
   */
  public static DropPoolViewModel newInstance(DropPoolRepository repository) {
    return new DropPoolViewModel(repository);
  }
}
