/*
 * Assigns a ManagementApiService to the api field of an existing UserSearchRepository.
 * injectMembers pulls a value from the stored provider each time and forwards it to injectApi, the
 * same static method UserSearchRepository_Factory calls after constructing a repository. Both
 * create overloads build a new injector, the javax.inject variant adapting its provider first.
 */
package com.rallalor.crm.management.module.client.repository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserSearchRepository_MembersInjector implements MembersInjector<UserSearchRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public UserSearchRepository_MembersInjector(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<UserSearchRepository> create(
      Provider<ManagementApiService> apiProvider) {
    return new UserSearchRepository_MembersInjector(apiProvider);
  }

  // Every call does a new provider lookup and overwrites any api value set earlier.
  @Override
  public void injectMembers(UserSearchRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  public static MembersInjector<UserSearchRepository> create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    return new UserSearchRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  // Direct field assignment needs api to be reachable from this package, so it cannot become
  // private without changing this method.
  @InjectedFieldSignature("com.rallalor.crm.management.module.client.repository.UserSearchRepository.api")
  public static void injectApi(UserSearchRepository instance, ManagementApiService api) {
    instance.api = api;
  }
}
