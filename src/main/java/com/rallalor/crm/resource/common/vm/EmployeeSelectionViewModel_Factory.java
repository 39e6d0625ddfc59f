/*
 * Builds EmployeeSelectionViewModel instances for the dependency graph. Each get call pulls a
 * ResourceRepository from the stored provider and hands it to newInstance, which calls the
 * constructor. The two create overloads accept either a javax.inject or a dagger.internal
 * provider, and both end up in the same field.
 */
package com.rallalor.crm.resource.common.vm;

import com.rallalor.crm.resource.common.repository.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmployeeSelectionViewModel_Factory implements Factory<EmployeeSelectionViewModel> {
  private final Provider<ResourceRepository> repositoryProvider;

  public EmployeeSelectionViewModel_Factory(Provider<ResourceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EmployeeSelectionViewModel get() {
    // The repository is requested on every call and is never cached here, so whether callers share
    // one repository is decided by the provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static EmployeeSelectionViewModel_Factory create(
      javax.inject.Provider<ResourceRepository> repositoryProvider) {
    // Wrapping the javax.inject provider lets get call one provider type no matter which overload
    // built the factory.
    return new EmployeeSelectionViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static EmployeeSelectionViewModel_Factory create(
      Provider<ResourceRepository> repositoryProvider) {
    return new EmployeeSelectionViewModel_Factory(repositoryProvider);
  }

  public static EmployeeSelectionViewModel newInstance(ResourceRepository repository) {
    return new EmployeeSelectionViewModel(repository);
  }
}
