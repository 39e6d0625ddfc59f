/*
 * Sets the api field on an already constructed SearchRepository from a stored ManagementApiService
 * provider. injectMembers pulls one value per call and hands it to the static injectApi, which the
 * factory also calls directly right after construction. The two create overloads differ only in
 * whether a javax.inject provider is wrapped first.
 */
package com.rallalor.crm.management.module.search.repository;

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
public final class SearchRepository_MembersInjector implements MembersInjector<SearchRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public SearchRepository_MembersInjector(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<SearchRepository> create(
      Provider<ManagementApiService> apiProvider) {
    return new SearchRepository_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(SearchRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  public static MembersInjector<SearchRepository> create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    return new SearchRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
    }

  // The field is assigned directly, so SearchRepository.api must stay non-private and in this
  // package. Calling it again overwrites the earlier value.
  @InjectedFieldSignature("com.rallalor.crm.management.module.search.repository.SearchRepository.api")
  public static void injectApi(SearchRepository instance, ManagementApiService api) {
    instance.api = api;
  }
}
