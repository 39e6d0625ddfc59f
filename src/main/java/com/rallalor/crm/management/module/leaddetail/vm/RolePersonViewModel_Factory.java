/*
 * Builds RolePersonViewModel objects for Dagger. The factory holds a provider of
 * RolePersonRepository. Each get() takes a repository from that provider and passes it to
 * newInstance, which calls the view model's constructor.
 */
package com.rallalor.crm.management.module.leaddetail.vm;

import com.rallalor.crm.management.module.leaddetail.repository.RolePersonRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RolePersonViewModel_Factory implements Factory<RolePersonViewModel> {
  private final Provider<RolePersonRepository> repositoryProvider;

  public RolePersonViewModel_Factory(Provider<RolePersonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RolePersonViewModel get() {
    // The provider is asked on every call, and newInstance always constructs a new object, so each
    // get() returns a separate view model.
    return newInstance(repositoryProvider.get());
  }

  public static RolePersonViewModel_Factory create(
      javax.inject.Provider<RolePersonRepository> repositoryProvider) {
    // The constructor only takes Dagger's Provider, so the javax.inject provider is wrapped first.
    // The other overload skips this step.
    return new RolePersonViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static RolePersonViewModel_Factory create(
      Provider<RolePersonRepository> repositoryProvider) {
    return new RolePersonViewModel_Factory(repositoryProvider);
  }

  /**
   * Static so callers holding a repository can build the view model without a factory instance.
   */
  public static RolePersonViewModel newInstance(RolePersonRepository repository) {
    return new RolePersonViewModel(repository);
  }
}
