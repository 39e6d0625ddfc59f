/*
 * Sets the api field of an existing DuplicateRepository. injectMembers asks the stored provider
 * for a ManagementApiService and hands it to the static injectApi. DuplicateRepository_Factory
 * calls injectApi directly after construction. Either provider type can be passed to create.
 */
package com.rallalor.crm.management.module.duplicate.repository;

import com.rallalor.crm.management.common.api.ManagementApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DuplicateRepository_MembersInjector implements MembersInjector<DuplicateRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public DuplicateRepository_MembersInjector(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<DuplicateRepository> create(
      Provider<ManagementApiService> apiProvider) {
    return new DuplicateRepository_MembersInjector(apiProvider);
  }

  public static MembersInjector<DuplicateRepository> create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    // Adapts the javax.inject provider so the stored field is always a Dagger Provider.
    return new DuplicateRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  @Override
  public void injectMembers(DuplicateRepository instance) {
    // Fetches the service from the provider on each call rather than caching it in the injector.
    injectApi(instance, apiProvider.get());
  }

  @InjectedFieldSignature("com.rallalor.crm.management.module.duplicate.repository.DuplicateRepository.api")
  public static void injectApi(DuplicateRepository instance, ManagementApiService api) {
    instance.api = api;
  }
}
