/*
 * Fills the api field of an existing LeadDynamicRepository from a ManagementApiService provider.
 * injectMembers fetches from the provider each time it runs. LeadDynamicRepository_Factory reuses
 * the static injectApi after constructing an instance.
 */
package com.rallalor.crm.management.module.leaddetail.repository;

import com.rallalor.crm.management.common.api.ManagementApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LeadDynamicRepository_MembersInjector implements MembersInjector<LeadDynamicRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public LeadDynamicRepository_MembersInjector(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<LeadDynamicRepository> create(
      Provider<ManagementApiService> apiProvider) {
    return new LeadDynamicRepository_MembersInjector(apiProvider);
  }

  /**
   * Converts a javax.inject provider to Dagger's Provider type before creating the injector.
   */
  public static MembersInjector<LeadDynamicRepository> create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    return new LeadDynamicRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  @Override
  public void injectMembers(LeadDynamicRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  @InjectedFieldSignature("com.rallalor.crm.management.module.leaddetail.repository.LeadDynamicRepository.api")
  public static void injectApi(LeadDynamicRepository instance, ManagementApiService api) {
    instance.api = api;
  }
}
