/*
 * Creates OrganizationViewModel objects by passing an OrganizationRepository from the stored
 * provider into the constructor. Unlike the repository factory, no field injection follows,
 * because the repository is a constructor argument. Each get() builds a new view model and asks
 * the provider for a repository again. Whether view models share one repository therefore depends
 * on that provider.
 */
package com.rallalor.crm.management.module.organization.vm;

import com.rallalor.crm.management.module.organization.repository.OrganizationRepository;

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
public final class OrganizationViewModel_Factory implements Factory<OrganizationViewModel> {
  private final Provider<OrganizationRepository> repositoryProvider;

  public OrganizationViewModel_Factory(Provider<OrganizationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrganizationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  // Adapts a javax.inject provider to Dagger's Provider before delegating to the constructor.
  public static OrganizationViewModel_Factory create(
      javax.inject.Provider<OrganizationRepository> repositoryProvider) {
    return new OrganizationViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static OrganizationViewModel_Factory create(
      Provider<OrganizationRepository> repositoryProvider) {
    return new OrganizationViewModel_Factory(repositoryProvider);
  }

  public static OrganizationViewModel newInstance(OrganizationRepository repository) {
    return new OrganizationViewModel(repository);
  }
}
