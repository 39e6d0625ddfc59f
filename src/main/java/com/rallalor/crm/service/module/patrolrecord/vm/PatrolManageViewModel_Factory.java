/*
 * Dagger factory that creates a PatrolManageViewModel by passing a PatrolRecordRepository into its
 * constructor; get() asks the provider for a repository on every call, and newInstance builds one
 * from a repository the caller already has.
 */
package com.rallalor.crm.service.module.patrolrecord.vm;

import com.rallalor.crm.service.module.patrolrecord.repository.PatrolRecordRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PatrolManageViewModel_Factory implements Factory<PatrolManageViewModel> {
  private final Provider<PatrolRecordRepository> repositoryProvider;

  public PatrolManageViewModel_Factory(Provider<PatrolRecordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PatrolManageViewModel get() {
    // Each call yields a new view model, built around whatever repository the provider returns
    // now.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps a javax.inject provider as a Dagger Provider; the next overload takes one directly.
   */
  public static PatrolManageViewModel_Factory create(
      javax.inject.Provider<PatrolRecordRepository> repositoryProvider) {
    return new PatrolManageViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static PatrolManageViewModel_Factory create(
      Provider<PatrolRecordRepository> repositoryProvider) {
    return new PatrolManageViewModel_Factory(repositoryProvider);
  }

  public static PatrolManageViewModel newInstance(PatrolRecordRepository repository) {
    return new PatrolManageViewModel(repository);
  }
}
