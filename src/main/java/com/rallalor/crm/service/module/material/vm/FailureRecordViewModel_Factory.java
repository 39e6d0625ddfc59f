/*
 * Creates FailureRecordViewModel instances by taking a MaterialRepository from the held provider
 * and passing it to the view model's constructor. Every get() builds a new view model and queries
 * the provider again, so sharing of the repository depends on its binding. The create overloads
 * accept either a javax or a Dagger provider and wrap the former.
 */
package com.rallalor.crm.service.module.material.vm;

import com.rallalor.crm.service.module.material.repository.MaterialRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FailureRecordViewModel_Factory implements Factory<FailureRecordViewModel> {
  private final Provider<MaterialRepository> repositoryProvider;

  public FailureRecordViewModel_Factory(Provider<MaterialRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FailureRecordViewModel get() {
    // The repository is fetched at call time rather than when the factory is built, so the
    // provider is not touched until a view model is needed.
    return newInstance(repositoryProvider.get());
  }

  public static FailureRecordViewModel_Factory create(
      javax.inject.Provider<MaterialRepository> repositoryProvider) {
    return new FailureRecordViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static FailureRecordViewModel_Factory create(
      Provider<MaterialRepository> repositoryProvider) {
    return new FailureRecordViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without going through any
   * provider.
   */
  public static FailureRecordViewModel newInstance(MaterialRepository repository) {
    return new FailureRecordViewModel(repository);
  }
}
