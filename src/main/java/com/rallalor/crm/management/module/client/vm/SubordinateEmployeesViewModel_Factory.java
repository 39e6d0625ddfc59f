/*
 * Produces SubordinateEmployeesViewModel objects by constructor injection. get fetches a
 * SubordinateEmployeesRepository from the stored provider and passes it to newInstance, which runs
 * the constructor. A fresh repository lookup happens on every get, so sharing across view models
 * depends on the provider's scope.
 */
package com.rallalor.crm.management.module.client.vm;

import com.rallalor.crm.management.module.client.repository.SubordinateEmployeesRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SubordinateEmployeesViewModel_Factory implements Factory<SubordinateEmployeesViewModel> {
  // Read on each get, never cached here.
  private final Provider<SubordinateEmployeesRepository> repositoryProvider;

  public SubordinateEmployeesViewModel_Factory(
      Provider<SubordinateEmployeesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubordinateEmployeesViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SubordinateEmployeesViewModel_Factory create(
      javax.inject.Provider<SubordinateEmployeesRepository> repositoryProvider) {
    // Adapts the javax.inject provider before storing it, so the rest of the class sees only the
    // Dagger type.
    return new SubordinateEmployeesViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SubordinateEmployeesViewModel_Factory create(
      Provider<SubordinateEmployeesRepository> repositoryProvider) {
    return new SubordinateEmployeesViewModel_Factory(repositoryProvider);
  }

  // Bypasses providers entirely; the caller chooses which repository the view model gets.
  public static SubordinateEmployeesViewModel newInstance(
      SubordinateEmployeesRepository repository) {
    return new SubordinateEmployeesViewModel(repository);
  }
}
