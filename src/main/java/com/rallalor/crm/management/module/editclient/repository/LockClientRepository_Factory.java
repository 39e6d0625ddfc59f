/*
 * Produces LockClientRepository objects: get() first obtains a bare instance from newInstance(),
 * then passes it to LockClientRepository_MembersInjector.injectApi together with a new value from
 * apiProvider. The create overloads accept a javax.inject or a Dagger Provider, and the javax form
 * is wrapped through Providers.asDaggerProvider before being stored, so apiProvider always holds
 * the Dagger type.
 */
package com.rallalor.crm.management.module.editclient.repository;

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
public final class LockClientRepository_Factory implements Factory<LockClientRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public LockClientRepository_Factory(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LockClientRepository get() {
    // Field injection follows construction because it needs the built object; callers using
    // newInstance() on its own must supply api separately.
    LockClientRepository instance = newInstance();
    LockClientRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static LockClientRepository_Factory create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    return new LockClientRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static LockClientRepository_Factory create(Provider<ManagementApiService> apiProvider) {
    return new LockClientRepository_Factory(apiProvider);
  }

  public static LockClientRepository newInstance() {
    return new LockClientRepository();
  }
}
