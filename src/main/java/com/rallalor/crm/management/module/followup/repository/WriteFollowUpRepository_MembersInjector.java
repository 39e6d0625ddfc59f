/*
 * Sets WriteFollowUpRepository's api field from a ManagementApiService provider. injectMembers
 * takes a value from the provider on each call and passes it to the static injectApi, which the
 * repository factory also calls directly after construction. The field is assigned directly from
 * this class, so it cannot be private.
 */
package com.rallalor.crm.management.module.followup.repository;

import com.rallalor.crm.management.common.api.ManagementApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WriteFollowUpRepository_MembersInjector implements MembersInjector<WriteFollowUpRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public WriteFollowUpRepository_MembersInjector(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<WriteFollowUpRepository> create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    return new WriteFollowUpRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  public static MembersInjector<WriteFollowUpRepository> create(
      Provider<ManagementApiService> apiProvider) {
    return new WriteFollowUpRepository_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(WriteFollowUpRepository instance) {
    // Calls get() on every injection, so whether repositories share one service instance depends
    // on the provider's scope.
    injectApi(instance, apiProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.rallalor.crm.management.module.followup.repository.WriteFollowUpRepository.api")
  public static void injectApi(WriteFollowUpRepository instance, ManagementApiService api) {
    instance.api = api;
  }
}
