/*
 * Builds EmployeesMultipleSelectionViewModel instances for the dependency graph. Each get call
 * takes a ResourceRepository from the stored provider and passes it to newInstance, which invokes
 * the constructor directly. The create overloads accept either a javax.inject or a dagger.internal
 * provider and store it in the same field.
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
public final class EmployeesMultipleSelectionViewModel_Factory implements Factory<EmployeesMultipleSelectionViewModel> {
  private final Provider<ResourceRepository> repositoryProvider;

  public EmployeesMultipleSelectionViewModel_Factory(
      Provider<ResourceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EmployeesMultipleSelectionViewModel get() {
    // A repository is requested on every call and nothing is cached here, so sharing across
    // instances depends only on how the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static EmployeesMultipleSelectionViewModel_Factory create(
      javax.inject.Provider<ResourceRepository> repositoryProvider) {
    // The javax.inject provider is wrapped so that get always calls a single provider type,
    // whichever overload was used.
    return new EmployeesMultipleSelectionViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static EmployeesMultipleSelectionViewModel_Factory create(
      Provider<ResourceRepository> repositoryProvider) {
    return new EmployeesMultipleSelectionViewModel_Factory(repositoryProvider);
  }

  public static EmployeesMultipleSelectionViewModel newInstance(ResourceRepository repository) {
    return new EmployeesMultipleSelectionViewModel(repository);
  }
}
