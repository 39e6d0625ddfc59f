/*
 * Creates IndustryViewModel objects through their constructor. get() pulls an IndustryRepository
 * from repositoryProvider and hands it to newInstance, which calls the one-argument constructor.
 * There is no field-injection step afterwards. The provider is consulted on each call, so whether
 * instances share a repository depends on the provider passed to create, which may be a
 * javax.inject or a Dagger one.
 */
package com.rallalor.crm.management.module.editclient.vm;

import com.rallalor.crm.management.module.editclient.repository.IndustryRepository;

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
public final class IndustryViewModel_Factory implements Factory<IndustryViewModel> {
  private final Provider<IndustryRepository> repositoryProvider;

  public IndustryViewModel_Factory(Provider<IndustryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // No instance is cached here, so each call produces a separate view model.
  @Override
  public IndustryViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static IndustryViewModel_Factory create(
      javax.inject.Provider<IndustryRepository> repositoryProvider) {
    return new IndustryViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static IndustryViewModel_Factory create(Provider<IndustryRepository> repositoryProvider) {
    return new IndustryViewModel_Factory(repositoryProvider);
  }

  public static IndustryViewModel newInstance(IndustryRepository repository) {
    return new IndustryViewModel(repository);
  }
}
