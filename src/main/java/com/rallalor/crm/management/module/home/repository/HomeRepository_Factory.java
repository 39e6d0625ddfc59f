/*
 * Dagger factory that builds a HomeRepository around a ManagementApiService. It caches nothing, so
 * each get call returns a new repository.
 */
package com.rallalor.crm.management.module.home.repository;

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
public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<ManagementApiService> apiServiceProvider;

  public HomeRepository_Factory(Provider<ManagementApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HomeRepository get() {
    // The provider is asked again on each call, so every repository gets whatever service instance
    // the provider returns at that moment.
    return newInstance(apiServiceProvider.get());
  }

  public static HomeRepository_Factory create(
      javax.inject.Provider<ManagementApiService> apiServiceProvider) {
    // Adapts a javax.inject provider to Dagger's own Provider type. The overload below takes a
    // Dagger provider directly.
    return new HomeRepository_Factory(Providers.asDaggerProvider(apiServiceProvider));
  }

  public static HomeRepository_Factory create(
      Provider<ManagementApiService> apiServiceProvider) {
    return new HomeRepository_Factory(apiServiceProvider);
  }

  /**
   * Static path for building a repository from an already obtained service, without going through
   * a provider.
   */
  public static HomeRepository newInstance(ManagementApiService apiService) {
    return new HomeRepository(apiService);
  }
}
