/*
 * Creates IndustryRepository objects in two steps: newInstance() calls the no-argument
 * constructor, and then get() assigns api through IndustryRepository_MembersInjector.injectApi,
 * using a value freshly drawn from apiProvider. Either provider type can be passed to create; a
 * javax.inject Provider is first wrapped by Providers.asDaggerProvider so the stored field keeps
 * one type.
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
public final class IndustryRepository_Factory implements Factory<IndustryRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public IndustryRepository_Factory(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public IndustryRepository get() {
    // The object must exist before injectApi can write its field, so this order is fixed;
    // newInstance() alone returns an instance whose api has not been set here.
    IndustryRepository instance = newInstance();
    IndustryRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static IndustryRepository_Factory create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    return new IndustryRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static IndustryRepository_Factory create(Provider<ManagementApiService> apiProvider) {
    return new IndustryRepository_Factory(apiProvider);
  }

  public static IndustryRepository newInstance() {
    return new IndustryRepository();
  }
}
