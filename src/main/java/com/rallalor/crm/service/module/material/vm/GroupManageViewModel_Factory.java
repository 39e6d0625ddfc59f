/*
 * Creates GroupManageViewModel instances by taking a MaterialRepository from the held provider and
 * handing it to the view model's constructor. Each get() builds a new view model and queries the
 * provider again. The create overloads accept a javax or Dagger provider, wrapping the javax one
 * so only Dagger providers are stored.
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
public final class GroupManageViewModel_Factory implements Factory<GroupManageViewModel> {
  private final Provider<MaterialRepository> repositoryProvider;

  public GroupManageViewModel_Factory(Provider<MaterialRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GroupManageViewModel get() {
    // The repository is resolved on each call, not when the factory is built, so no repository is
    // requested until a view model is.
    return newInstance(repositoryProvider.get());
  }

  public static GroupManageViewModel_Factory create(
      javax.inject.Provider<MaterialRepository> repositoryProvider) {
    return new GroupManageViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GroupManageViewModel_Factory create(
      Provider<MaterialRepository> repositoryProvider) {
    return new GroupManageViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model straight from a repository the caller already holds, bypassing the
   * provider.
   */
  public static GroupManageViewModel newInstance(MaterialRepository repository) {
    return new GroupManageViewModel(repository);
  }
}
