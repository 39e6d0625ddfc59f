/*
 * Dagger factory that builds DropPoolRepository through its no-argument constructor and then sets
 * its api field with DropPoolRepository_MembersInjector.injectApi. Each get() creates a new
 * repository and asks the provider for a ManagementApiService, and this factory caches nothing.
 */
package com.rallalor.crm.management.module.droppool.repository;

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
public final class DropPoolRepository_Factory implements Factory<DropPoolRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public DropPoolRepository_Factory(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DropPoolRepository get() {
    DropPoolRepository instance = newInstance();
    // Field injection runs after construction, so api is still unset while the constructor runs.
    DropPoolRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static DropPoolRepository_Factory create(javax.inject.Provider<ManagementApiService> apiProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type before storing it.
    return new DropPoolRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static DropPoolRepository_Factory create(Provider<ManagementApiService> apiProvider) {
    return new DropPoolRepository_Factory(apiProvider);
  }

  public static DropPoolRepository newInstance() {
    return new DropPoolRepository();
  }
}
