/*
 * Fills the api field of an existing DuplicateDetailRepository. injectMembers pulls a
 * ManagementApiService from the stored provider and delegates to the static injectApi. The factory
 * also calls injectApi directly, passing an already obtained service. The create overloads take
 * either a Dagger or a javax.inject provider, converting the latter.
 */
package com.rallalor.crm.management.module.duplicate.repository;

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
    "rawtypes"
})
public final class DuplicateDetailRepository_MembersInjector implements MembersInjector<DuplicateDetailRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public DuplicateDetailRepository_MembersInjector(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<DuplicateDetailRepository> create(
      Provider<ManagementApiService> apiProvider) {
    return new DuplicateDetailRepository_MembersInjector(apiProvider);
  }

  public static MembersInjector<DuplicateDetailRepository> create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    // Wraps the javax.inject provider so the injector always holds Dagger's Provider type.
    return new DuplicateDetailRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  @Override
  public void injectMembers(DuplicateDetailRepository instance) {
    // Calls the provider each time, so each injection gets whatever instance the provider returns
    // at that moment.
    injectApi(instance, apiProvider.get());
  }

  @InjectedFieldSignature("com.rallalor.crm.management.module.duplicate.repository.DuplicateDetailRepository.api")
  public static void injectApi(DuplicateDetailRepository instance, ManagementApiService api) {
    instance.api = api;
  }
}
