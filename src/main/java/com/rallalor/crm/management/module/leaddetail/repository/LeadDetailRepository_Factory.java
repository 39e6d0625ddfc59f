/*
 * Produces LeadDetailRepository instances for Dagger. get() calls the no-argument constructor and
 * then injects the api field through LeadDetailRepository_MembersInjector. Each get() gives a new
 * instance and a new lookup on the provider.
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
public final class LeadDetailRepository_Factory implements Factory<LeadDetailRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public LeadDetailRepository_Factory(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LeadDetailRepository get() {
    LeadDetailRepository instance = newInstance();
    // Runs after the constructor, so LeadDetailRepository's constructor sees api as null.
    LeadDetailRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  /**
   * Wraps a javax.inject provider as a Dagger provider; the result matches the other create.
   */
  public static LeadDetailRepository_Factory create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    return new LeadDetailRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static LeadDetailRepository_Factory create(Provider<ManagementApiService> apiProvider) {
    return new LeadDetailRepository_Factory(apiProvider);
  }

  public static LeadDetailRepository newInstance() {
    return new LeadDetailRepository();
  }
}
