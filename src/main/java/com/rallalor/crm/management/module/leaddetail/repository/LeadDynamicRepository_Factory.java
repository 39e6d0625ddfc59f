/*
 * Supplies LeadDynamicRepository instances to Dagger. get() uses the no-argument constructor and
 * then sets the api field through LeadDynamicRepository_MembersInjector. Every call yields a
 * separate instance and asks the provider for the service again.
 */
package com.rallalor.crm.management.module.leaddetail.repository;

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
public final class LeadDynamicRepository_Factory implements Factory<LeadDynamicRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public LeadDynamicRepository_Factory(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LeadDynamicRepository get() {
    LeadDynamicRepository instance = newInstance();
    // The field is set only after construction, so api is null inside LeadDynamicRepository's
    // constructor.
    LeadDynamicRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  /**
   * Adapts a javax.inject provider into Dagger's Provider type; otherwise the same as the other
   * create.
   */
  public static LeadDynamicRepository_Factory create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    return new LeadDynamicRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static LeadDynamicRepository_Factory create(Provider<ManagementApiService> apiProvider) {
    return new LeadDynamicRepository_Factory(apiProvider);
  }

  public static LeadDynamicRepository newInstance() {
    return new LeadDynamicRepository();
  }
}
