/*
 * Builds DuplicateViewModel objects for Dagger. Each get() takes a DuplicateRepository from the
 * held provider and passes it to newInstance, which calls the constructor. The create overloads
 * take either a javax.inject.Provider, wrapped with Providers.asDaggerProvider, or a Dagger
 * Provider, which is stored unchanged.
 */
package com.rallalor.crm.management.module.duplicate.vm;

import com.rallalor.crm.management.module.duplicate.repository.DuplicateRepository;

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
    "rawtypes"
})
public final class DuplicateViewModel_Factory implements Factory<DuplicateViewModel> {
  private final Provider<DuplicateRepository> repositoryProvider;

  public DuplicateViewModel_Factory(Provider<DuplicateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DuplicateViewModel get() {
    // The repository is requested on each call, so sharing between instances depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static DuplicateViewModel_Factory create(
      javax.inject.Provider<DuplicateRepository> repositoryProvider) {
    return new DuplicateViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static DuplicateViewModel_Factory create(Provider<DuplicateRepository> repositoryProvider) {
    return new DuplicateViewModel_Factory(repositoryProvider);
  }

  public static DuplicateViewModel newInstance(DuplicateRepository repository) {
    return new DuplicateViewModel(repository);
  }
}
