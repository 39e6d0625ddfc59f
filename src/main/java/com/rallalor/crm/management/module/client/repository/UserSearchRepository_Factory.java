/*
 * Supplies UserSearchRepository objects: get builds one with the no-argument constructor, then
 * sets its api field through UserSearchRepository_MembersInjector.injectApi using a
 * ManagementApiService from the stored provider. No instance is cached here; every get returns a
 * new repository. The create overloads accept either provider type and adapt javax.inject ones.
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
public final class UserSearchRepository_Factory implements Factory<UserSearchRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public UserSearchRepository_Factory(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UserSearchRepository get() {
    UserSearchRepository instance = newInstance();
    // Runs after construction, so api is not yet set while the constructor executes.
    UserSearchRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static UserSearchRepository_Factory create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    return new UserSearchRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static UserSearchRepository_Factory create(
      Provider<ManagementApiService> apiProvider) {
    return new UserSearchRepository_Factory(apiProvider);
  }

  // Builds a bare instance without injecting api.
  public static UserSearchRepository newInstance() {
    return new UserSearchRepository();
  }
}
