/*
 * Supplies DuplicateRepository instances for Dagger. get constructs the repository with no
 * arguments and then assigns its api field via DuplicateRepository_MembersInjector, taking the
 * service from the provider on every call. The create overloads accept either provider type.
 */
package com.rallalor.crm.management.module.duplicate.repository;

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
    "rawtypes"
})
public final class DuplicateRepository_Factory implements Factory<DuplicateRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public DuplicateRepository_Factory(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DuplicateRepository get() {
    DuplicateRepository instance = newInstance();
    // api stays unset until this assignment, because the repository receives the service through a
    // field rather than its constructor.
    DuplicateRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static DuplicateRepository_Factory create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    // Converts the javax.inject provider into Dagger's Provider before storing it.
    return new DuplicateRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static DuplicateRepository_Factory create(Provider<ManagementApiService> apiProvider) {
    return new DuplicateRepository_Factory(apiProvider);
  }

  // Builds the bare object without injecting api.
  public static DuplicateRepository newInstance() {
    return new DuplicateRepository();
  }
}
