/*
 * Supplies CollaborationViewModel instances by passing a CollaborationRepository from
 * repositoryProvider to the constructor. get delegates to the static newInstance. The create
 * overloads take either a Dagger or a javax provider, and the javax one is wrapped first.
 */
package com.rallalor.crm.management.module.collaboration.vm;

import com.rallalor.crm.management.module.collaboration.repository.CollaborationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollaborationViewModel_Factory implements Factory<CollaborationViewModel> {
  private final Provider<CollaborationRepository> repositoryProvider;

  public CollaborationViewModel_Factory(Provider<CollaborationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CollaborationViewModel get() {
    // A repository is requested for every view model, so whether view models share one depends on
    // the scope of the repository binding.
    return newInstance(repositoryProvider.get());
  }

  public static CollaborationViewModel_Factory create(
      javax.inject.Provider<CollaborationRepository> repositoryProvider) {
    return new CollaborationViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CollaborationViewModel_Factory create(
      Provider<CollaborationRepository> repositoryProvider) {
    return new CollaborationViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so a view model can be built from a repository already in hand without going through
   * any provider.
   */
  public static CollaborationViewModel newInstance(CollaborationRepository repository) {
    return new CollaborationViewModel(repository);
  }
}
