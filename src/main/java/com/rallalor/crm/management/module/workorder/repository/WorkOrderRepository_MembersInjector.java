/*
 * Fills the api field of an already-built WorkOrderRepository with a ManagementApiService.
 * injectMembers fetches the service from the stored provider and delegates to the static
 * injectApi, which WorkOrderRepository_Factory also calls directly with the value from its own
 * provider.
 */
package com.rallalor.crm.management.module.workorder.repository;

import com.rallalor.crm.management.common.api.ManagementApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WorkOrderRepository_MembersInjector implements MembersInjector<WorkOrderRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public WorkOrderRepository_MembersInjector(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<WorkOrderRepository> create(
      Provider<ManagementApiService> apiProvider) {
    return new WorkOrderRepository_MembersInjector(apiProvider);
  }

  public static MembersInjector<WorkOrderRepository> create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    return new WorkOrderRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  @Override
  public void injectMembers(WorkOrderRepository instance) {
    // The provider is queried on each call, so injecting the same instance twice can replace api
    // with a different service object when the provider is unscoped.
    injectApi(instance, apiProvider.get());
  }

  /**
   * Assigns the field directly, so api must stay non-private and reachable from this package; the
   * annotation records which field is the target.
   */
  @InjectedFieldSignature("com.rallalor.crm.management.module.workorder.repository.WorkOrderRepository.api")
  public static void injectApi(WorkOrderRepository instance, ManagementApiService api) {
    instance.api = api;
  }
}
