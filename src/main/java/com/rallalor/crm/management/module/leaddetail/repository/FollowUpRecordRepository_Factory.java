/*
 * Creates FollowUpRecordRepository instances for Dagger. get() runs the no-argument constructor,
 * then assigns the api field through FollowUpRecordRepository_MembersInjector. Every call returns
 * a new object and fetches the service from the provider again.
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
public final class FollowUpRecordRepository_Factory implements Factory<FollowUpRecordRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public FollowUpRecordRepository_Factory(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FollowUpRecordRepository get() {
    FollowUpRecordRepository instance = newInstance(
        );
    // Injection follows construction, so api is still unset while FollowUpRecordRepository's
    // constructor runs.
    FollowUpRecordRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  /**
   * Converts a javax.inject provider into Dagger's Provider type; otherwise it behaves like the
   * other create.
   */
  public static FollowUpRecordRepository_Factory create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    return new FollowUpRecordRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static FollowUpRecordRepository_Factory create(Provider<ManagementApiService> apiProvider) {
    return new FollowUpRecordRepository_Factory(apiProvider);
  }

  public static FollowUpRecordRepository newInstance() {
    return new FollowUpRecordRepository();
  }
}
