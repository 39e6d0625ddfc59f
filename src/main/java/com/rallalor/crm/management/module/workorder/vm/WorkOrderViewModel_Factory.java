/*
 * Creates WorkOrderViewModel from a WorkOrderRepository taken from repositoryProvider and passed
 * to its constructor. Each get() requests a repository again, and with the unscoped repository
 * factory every view model receives its own. newInstance allows construction with a repository
 * supplied directly, bypassing the provider.
 */
package com.rallalor.crm.management.module.workorder.vm;

import com.rallalor.crm.management.module.workorder.repository.WorkOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkOrderViewModel_Factory implements Factory<WorkOrderViewModel> {
  private final Provider<WorkOrderRepository> repositoryProvider;

  public WorkOrderViewModel_Factory(Provider<WorkOrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WorkOrderViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static WorkOrderViewModel_Factory create(Provider<WorkOrderRepository> repositoryProvider) {
    return new WorkOrderViewModel_Factory(repositoryProvider);
  }

  /**
   * Accepts a javax.inject.Provider and adapts it with Providers.asDaggerProvider, so callers
   * holding either interface can build the factory.
   */
  public static WorkOrderViewModel_Factory create(
      javax.inject.Provider<WorkOrderRepository> repositoryProvider) {
    return new WorkOrderViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static WorkOrderViewModel newInstance(WorkOrderRepository repository) {
    return new WorkOrderViewModel(repository);
  }
}
