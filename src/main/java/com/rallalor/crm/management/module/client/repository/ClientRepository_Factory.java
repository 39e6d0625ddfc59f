/*
 * Builds ClientRepository objects for the injection graph. get first creates an empty instance
 * with newInstance, then fills its api field with a ManagementApiService taken from the stored
 * provider, through ClientRepository_MembersInjector.injectApi. The two create overloads differ
 * only in the provider type they accept.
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
public final class ClientRepository_Factory implements Factory<ClientRepository> {
  // Asked for a service on every get call, so each new repository receives whatever instance this
  // provider hands out at that moment.
  private final Provider<ManagementApiService> apiProvider;

  public ClientRepository_Factory(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ClientRepository get() {
    ClientRepository instance = newInstance();
    // The field is written after the constructor has returned, so ClientRepository's constructor
    // cannot use api.
    ClientRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static ClientRepository_Factory create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    // Adapts a javax.inject provider to the Dagger Provider type before storing it.
    return new ClientRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static ClientRepository_Factory create(Provider<ManagementApiService> apiProvider) {
    return new ClientRepository_Factory(apiProvider);
  }

  public static ClientRepository newInstance() {
    return new ClientRepository();
  }
}
