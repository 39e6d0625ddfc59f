/*
 * Builds DuplicateDetailViewModel objects for Dagger. Each get() asks the held provider for a
 * DuplicateDetailRepository and passes it to newInstance, which calls the constructor. The two
 * create overloads take either a javax.inject.Provider, which is wrapped with
 * Providers.asDaggerProvider, or a Dagger Provider, which is stored as is.
 */
package com.rallalor.crm.management.module.duplicate.vm;

import com.rallalor.crm.management.module.duplicate.repository.DuplicateDetailRepository;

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
public final class DuplicateDetailViewModel_Factory implements Factory<DuplicateDetailViewModel> {
  private final Provider<DuplicateDetailRepository> repositoryProvider;

  public DuplicateDetailViewModel_Factory(Provider<DuplicateDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DuplicateDetailViewModel get() {
    // The repository is fetched again on every call, so whether two view models share one
    // repository depends on the scope of the provider.
    return newInstance(repositoryProvider.get());
  }

  public static DuplicateDetailViewModel_Factory create(
      javax.inject.Provider<DuplicateDetailRepository> repositoryProvider) {
    return new DuplicateDetailViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static DuplicateDetailViewModel_Factory create(
      Provider<DuplicateDetailRepository> repositoryProvider) {
    return new DuplicateDetailViewModel_Factory(repositoryProvider);
  }

  public static DuplicateDetailViewModel newInstance(DuplicateDetailRepository repository) {
    return new DuplicateDetailViewModel(repository);
  }
}
