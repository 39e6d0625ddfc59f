/*
 * Creates CommissionDetailViewModel instances through constructor injection. get asks the
 * repository provider for a CommissionDetailRepository and passes it to newInstance, which calls
 * the view model constructor. Unlike the repository factories, this factory sets no fields after
 * construction. Both create overloads produce the same factory; the javax.inject variant is
 * wrapped by Providers.asDaggerProvider.
 */
package com.rallalor.crm.user.module.commission.vm;

import com.rallalor.crm.user.module.commission.repository.CommissionDetailRepository;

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
public final class CommissionDetailViewModel_Factory implements Factory<CommissionDetailViewModel> {
  private final Provider<CommissionDetailRepository> repositoryProvider;

  public CommissionDetailViewModel_Factory(
      Provider<CommissionDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommissionDetailViewModel get() {
    // The repository is fetched on each call, so whether view models share one repository depends
    // on how its provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static CommissionDetailViewModel_Factory create(
      javax.inject.Provider<CommissionDetailRepository> repositoryProvider) {
    return new CommissionDetailViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CommissionDetailViewModel_Factory create(
      Provider<CommissionDetailRepository> repositoryProvider) {
    return new CommissionDetailViewModel_Factory(repositoryProvider);
  }

  // Can build a view model without a factory instance when a repository is already at hand.
  public static CommissionDetailViewModel newInstance(CommissionDetailRepository repository) {
    return new CommissionDetailViewModel(repository);
  }
}
