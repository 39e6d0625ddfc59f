/*
 * MembersInjector that fills DropPoolRepository's api field with a ManagementApiService taken from
 * its provider. The static injectApi does the assignment and is also called directly by
 * DropPoolRepository_Factory, so both paths set the field the same way.
 */
package com.rallalor.crm.management.module.droppool.repository;

import com.rallalor.crm.management.common.api.ManagementApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DropPoolRepository_MembersInjector implements MembersInjector<DropPoolRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public DropPoolRepository_MembersInjector(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<DropPoolRepository> create(Provider<ManagementApiService> apiProvider) {
    return new DropPoolRepository_MembersInjector(apiProvider);
  }

  public static MembersInjector<DropPoolRepository> create(javax.inject.Provider<ManagementApiService> apiProvider) {
    return new DropPoolRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  @Override
  public void injectMembers(DropPoolRepository instance) {
    // Asks the provider on every injection, so whether repositories share one service depends on
    // the provider's scope.
    injectApi(instance, apiProvider.get());
  }

  @InjectedFieldSignature("com.rallalor.crm.management.module.droppool.repository.DropPoolRepository.api")
  public static void injectApi(DropPoolRepository instance, ManagementApiService api) {
    instance.api = api;
  }
}
