/*
 * Builds SearchRepository instances for Dagger. get() calls the no-argument constructor and then
 * sets the api field through the members injector, so a repository is never returned without its
 * ManagementApiService. Both create overloads store a Dagger Provider, wrapping a javax.inject one
 * first.
 */
package com.rallalor.crm.management.module.search.repository;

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
public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public SearchRepository_Factory(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SearchRepository get() {
    // Field injection can only follow construction. A new value is requested from apiProvider on
    // each get(), so whether repositories share one service depends on how that provider is
    // scoped.
    SearchRepository instance = newInstance();
    SearchRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static SearchRepository_Factory create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    return new SearchRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static SearchRepository_Factory create(
      Provider<ManagementApiService> apiProvider) {
    return new SearchRepository_Factory(apiProvider);
  }

  public static SearchRepository newInstance() {
    return new SearchRepository();
  }
}
