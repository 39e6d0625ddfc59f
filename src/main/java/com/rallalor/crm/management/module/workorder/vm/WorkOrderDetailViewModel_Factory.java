/*
 * Creates WorkOrderDetailViewModel by passing a WorkOrderRepository obtained from
 * repositoryProvider into its constructor. Every get() asks the provider again, and since the
 * repository factory is unscoped, each detail view model gets a separate repository. newInstance
 * lets a caller build one with a repository it already holds and skip the provider.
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
public final class WorkOrderDetailViewModel_Factory implements Factory<WorkOrderDetailViewModel> {
  private final Provider<WorkOrderRepository> repositoryProvider;

  public WorkOrderDetailViewModel_Factory(Provider<WorkOrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WorkOrderDetailViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static WorkOrderDetailViewModel_Factory create(
      Provider<WorkOrderRepository> repositoryProvider) {
    return new WorkOrderDetailViewModel_Factory(repositoryProvider);
  }

  /**
   * Converts a javax.inject.Provider with Providers.asDaggerProvider so callers holding either
   * interface can build this factory.
   */
  public static WorkOrderDetailViewModel_Factory create(
      javax.inject.Provider<WorkOrderRepository> repositoryProvider) {
    return new WorkOrderDetailViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static WorkOrderDetailViewModel newInstance(WorkOrderRepository repository) {
    return new WorkOrderDetailViewModel(repository);
  }
}
