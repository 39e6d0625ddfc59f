/*
 * Creates SubordinateEmployeesRepository objects in two steps: newInstance runs the no-argument
 * constructor, then SubordinateEmployeesRepository_MembersInjector.injectApi stores a
 * ManagementApiService fetched from apiProvider. Each get call yields a new repository and a fresh
 * provider lookup. Callers holding a javax.inject provider use the first create overload, which
 * adapts it; the other wraps a Dagger provider unchanged.
 */
package com.rallalor.crm.management.module.client.repository;

import com.rallalor.crm.management.common.api.ManagementApiService;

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
public final class SubordinateEmployeesRepository_Factory implements Factory<SubordinateEmployeesRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public SubordinateEmployeesRepository_Factory(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SubordinateEmployeesRepository get() {
    SubordinateEmployeesRepository instance = newInstance();
    // Injection runs after construction, so the repository's constructor must not depend on api.
    SubordinateEmployeesRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static SubordinateEmployeesRepository_Factory create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    return new SubordinateEmployeesRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static SubordinateEmployeesRepository_Factory create(
      Provider<ManagementApiService> apiProvider) {
    return new SubordinateEmployeesRepository_Factory(apiProvider);
  }

  // Skips field injection; a repository made only by this method has api set only if something
  // else assigns it.
  public static SubordinateEmployeesRepository newInstance() {
    return new SubordinateEmployeesRepository();
  }
}
