/*
 * Creates CreateWorkOrderViewModel by passing a WorkOrderRepository obtained from
 * repositoryProvider into the view model's constructor. get() asks the provider each time, and
 * because the repository factory is unscoped, each view model ends up with its own repository.
 * newInstance lets a caller supply an explicit repository and skip the provider.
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
public final class CreateWorkOrderViewModel_Factory implements Factory<CreateWorkOrderViewModel> {
  private final Provider<WorkOrderRepository> repositoryProvider;

  public CreateWorkOrderViewModel_Factory(Provider<WorkOrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateWorkOrderViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateWorkOrderViewModel_Factory create(
      Provider<WorkOrderRepository> repositoryProvider) {
    return new CreateWorkOrderViewModel_Factory(repositoryProvider);
  }

  /**
   * Adapts a javax.inject.Provider into Dagger's Provider type so both kinds of caller can build
   * this factory.
   */
  public static CreateWorkOrderViewModel_Factory create(
      javax.inject.Provider<WorkOrderRepository> repositoryProvider) {
    return new CreateWorkOrderViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateWorkOrderViewModel newInstance(WorkOrderRepository repository) {
    return new CreateWorkOrderViewModel(repository);
  }
}
