/*
 * Creates MaterialViewModel instances by taking a MaterialRepository from the held provider and
 * passing it to the view model's constructor. Each get() makes a new view model and queries the
 * provider again. The create overloads accept javax or Dagger providers, wrapping the javax one
 * before storing it.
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
public final class MaterialViewModel_Factory implements Factory<MaterialViewModel> {
  private final Provider<MaterialRepository> repositoryProvider;

  public MaterialViewModel_Factory(Provider<MaterialRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MaterialViewModel get() {
    // The provider is consulted per call, so nothing is resolved until a view model is actually
    // requested.
    return newInstance(repositoryProvider.get());
  }

  public static MaterialViewModel_Factory create(
      javax.inject.Provider<MaterialRepository> repositoryProvider) {
    return new MaterialViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static MaterialViewModel_Factory create(Provider<MaterialRepository> repositoryProvider) {
    return new MaterialViewModel_Factory(repositoryProvider);
  }

  public static MaterialViewModel newInstance(MaterialRepository repository) {
    // Builds the view model directly from a repository already in hand.
    return new MaterialViewModel(repository);
  }
}
