/*
 * Builds MaterialRepository objects for the Dagger graph in two steps: get() first constructs the
 * repository with its no-argument constructor, then writes its api field with a ServiceApiService
 * taken from the held provider. The two create overloads differ only in which provider type they
 * accept.
 */
package com.rallalor.crm.service.module.material.repository;

import com.rallalor.crm.service.common.api.ServiceApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MaterialRepository_Factory implements Factory<MaterialRepository> {
  /**
   * Queried once per get(), so each new repository receives whatever the bound provider returns at
   * that moment.
   */
  private final Provider<ServiceApiService> apiProvider;

  public MaterialRepository_Factory(Provider<ServiceApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MaterialRepository get() {
    MaterialRepository instance = newInstance();
    // Field injection follows construction; a repository obtained from newInstance() alone has not
    // had api injected.
    MaterialRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static MaterialRepository_Factory create(
      javax.inject.Provider<ServiceApiService> apiProvider) {
    // The javax provider is wrapped so the factory only ever stores a Dagger Provider.
    return new MaterialRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static MaterialRepository_Factory create(Provider<ServiceApiService> apiProvider) {
    return new MaterialRepository_Factory(apiProvider);
  }

  public static MaterialRepository newInstance() {
    return new MaterialRepository();
  }
}
