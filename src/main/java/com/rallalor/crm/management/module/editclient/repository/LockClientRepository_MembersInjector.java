/*
 * Sets api on a LockClientRepository instance that already exists. injectMembers draws one
 * ManagementApiService from the stored provider per call and hands it to the static injectApi.
 * LockClientRepository_Factory uses the same injectApi right after construction, so there is one
 * place that performs the write. As in the factory, create accepts a javax.inject provider and
 * wraps it with Providers.asDaggerProvider.
 */
package com.rallalor.crm.management.module.editclient.repository;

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
public final class LockClientRepository_MembersInjector implements MembersInjector<LockClientRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public LockClientRepository_MembersInjector(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<LockClientRepository> create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    return new LockClientRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  public static MembersInjector<LockClientRepository> create(
      Provider<ManagementApiService> apiProvider) {
    return new LockClientRepository_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(LockClientRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  // The assignment reaches the field directly, so api must stay accessible from this package; the
  // annotation holds the field's full name as a string.
  @InjectedFieldSignature("com.rallalor.crm.management.module.editclient.repository.LockClientRepository.api")
  public static void injectApi(LockClientRepository instance, ManagementApiService api) {
    instance.api = api;
  }
}
