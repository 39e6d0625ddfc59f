/*
 * Fills the api field of an existing PublicPoolRepository. injectMembers asks the held provider
 * for a ManagementApiService and hands it to the static injectApi, which does the field
 * assignment. PublicPoolRepository_Factory also calls injectApi directly right after constructing
 * a repository. The two create overloads differ only in the provider type they accept.
 */
package com.rallalor.crm.management.module.publicpool.repository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PublicPoolRepository_MembersInjector implements MembersInjector<PublicPoolRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public PublicPoolRepository_MembersInjector(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PublicPoolRepository> create(
      Provider<ManagementApiService> apiProvider) {
    return new PublicPoolRepository_MembersInjector(apiProvider);
  }

  public static MembersInjector<PublicPoolRepository> create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    return new PublicPoolRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  @Override
  public void injectMembers(PublicPoolRepository instance) {
    // The provider is queried on every injection, so whether repositories share one service
    // depends on how that provider is bound.
    injectApi(instance, apiProvider.get());
  }

  // The annotation names the exact field this method writes, so a rename of
  // PublicPoolRepository.api has to change this string and the assignment together.
  @InjectedFieldSignature("com.rallalor.crm.management.module.publicpool.repository.PublicPoolRepository.api")
  public static void injectApi(PublicPoolRepository instance, ManagementApiService api) {
    instance.api = api;
  }
}
