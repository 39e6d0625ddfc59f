/*
 * Dagger factory that creates a PatrolRecordViewModel from a PatrolRecordRepository constructor
 * argument; get() asks the provider for a repository on each call, and newInstance builds one from
 * a repository already in hand.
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
public final class PatrolRecordViewModel_Factory implements Factory<PatrolRecordViewModel> {
  private final Provider<PatrolRecordRepository> repositoryProvider;

  public PatrolRecordViewModel_Factory(Provider<PatrolRecordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PatrolRecordViewModel get() {
    // A new view model per call, wrapping the repository the provider supplies at that moment.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Converts a javax.inject provider to Dagger's Provider; the other create overload accepts one
   * as is.
   */
  public static PatrolRecordViewModel_Factory create(
      javax.inject.Provider<PatrolRecordRepository> repositoryProvider) {
    return new PatrolRecordViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static PatrolRecordViewModel_Factory create(
      Provider<PatrolRecordRepository> repositoryProvider) {
    return new PatrolRecordViewModel_Factory(repositoryProvider);
  }

  public static PatrolRecordViewModel newInstance(PatrolRecordRepository repository) {
    return new PatrolRecordViewModel(repository);
  }
}
