/*
 * Sets the api field of an existing CollaborationRepository. injectMembers takes a service from
 * apiProvider and hands it to the static injectApi, which CollaborationRepository_Factory also
 * calls directly after it builds a repository. Two create overloads accept Dagger or javax
 * providers, and the javax one is wrapped by Providers.asDaggerProvider.
 */
package com.rallalor.crm.management.module.collaboration.repository;

import com.rallalor.crm.management.common.api.ManagementApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CollaborationRepository_MembersInjector implements MembersInjector<CollaborationRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public CollaborationRepository_MembersInjector(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CollaborationRepository> create(
      Provider<ManagementApiService> apiProvider) {
    return new CollaborationRepository_MembersInjector(apiProvider);
  }

  public static MembersInjector<CollaborationRepository> create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    return new CollaborationRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  @Override
  public void injectMembers(CollaborationRepository instance) {
    // Each call asks the provider again, so whether repositories share one service depends on the
    // scope of the ManagementApiService binding.
    injectApi(instance, apiProvider.get());
  }

  /**
   * Writes the field directly, so api must be visible within this package.
   */
  @InjectedFieldSignature("com.rallalor.crm.management.module.collaboration.repository.CollaborationRepository.api")
  public static void injectApi(CollaborationRepository instance, ManagementApiService api) {
    instance.api = api;
  }
}
