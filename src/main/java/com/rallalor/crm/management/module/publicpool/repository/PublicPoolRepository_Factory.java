/*
 * Builds PublicPoolRepository objects for Dagger. get makes one with the no-argument constructor,
 * then fills its api field from the held provider through PublicPoolRepository_MembersInjector, so
 * each call returns a new repository that is ready to use. The two create overloads differ only in
 * which provider type they accept.
 */
package com.rallalor.crm.management.module.publicpool.repository;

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
    "KotlinInternalInJava"
})
public final class PublicPoolRepository_Factory implements Factory<PublicPoolRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public PublicPoolRepository_Factory(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PublicPoolRepository get() {
    // newInstance alone leaves api unassigned, so the injector call below must run before the
    // instance is returned.
    PublicPoolRepository instance = newInstance();
    PublicPoolRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static PublicPoolRepository_Factory create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    // Wraps the javax.inject provider so it fits the dagger.internal.Provider field; the overload
    // below takes a Dagger provider as is.
    return new PublicPoolRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static PublicPoolRepository_Factory create(Provider<ManagementApiService> apiProvider) {
    return new PublicPoolRepository_Factory(apiProvider);
  }

  public static PublicPoolRepository newInstance() {
    return new PublicPoolRepository();
  }
}
