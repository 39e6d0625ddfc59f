/*
 * Builds WorkOrderRepository in two steps: a no-argument constructor through newInstance, then
 * field injection of a ManagementApiService through WorkOrderRepository_MembersInjector.injectApi.
 * The empty scope metadata marks it unscoped, so each get() creates a fresh repository and asks
 * apiProvider for a service again.
 */
package com.rallalor.crm.management.module.workorder.repository;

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
public final class WorkOrderRepository_Factory implements Factory<WorkOrderRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public WorkOrderRepository_Factory(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WorkOrderRepository get() {
    WorkOrderRepository instance = newInstance();
    // The api field is set only after the constructor returns, so any code run during construction
    // sees it as null.
    WorkOrderRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static WorkOrderRepository_Factory create(Provider<ManagementApiService> apiProvider) {
    return new WorkOrderRepository_Factory(apiProvider);
  }

  public static WorkOrderRepository_Factory create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    return new WorkOrderRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  /**
   * Returns a repository whose api field is still unset; a caller using this directly must inject
   * api itself.
   */
  public static WorkOrderRepository newInstance() {
    return new WorkOrderRepository();
  }
}
