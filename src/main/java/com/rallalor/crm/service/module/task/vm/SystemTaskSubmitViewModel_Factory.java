/*
 * Creates SystemTaskSubmitViewModel instances for Dagger by constructor injection, passing in the
 * TaskRepository taken from repositoryProvider.
 */
package com.rallalor.crm.service.module.task.vm;

import com.rallalor.crm.service.module.task.repository.TaskRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SystemTaskSubmitViewModel_Factory implements Factory<SystemTaskSubmitViewModel> {
  private final Provider<TaskRepository> repositoryProvider;

  public SystemTaskSubmitViewModel_Factory(Provider<TaskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SystemTaskSubmitViewModel get() {
    // The repository is resolved on every call, so each get() builds a separate view model, and
    // repository sharing follows the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Overload for javax.inject providers; it adapts the provider and delegates to the same
   * constructor as the Dagger-provider overload.
   */
  public static SystemTaskSubmitViewModel_Factory create(
      javax.inject.Provider<TaskRepository> repositoryProvider) {
    return new SystemTaskSubmitViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SystemTaskSubmitViewModel_Factory create(
      Provider<TaskRepository> repositoryProvider) {
    return new SystemTaskSubmitViewModel_Factory(repositoryProvider);
  }

  public static SystemTaskSubmitViewModel newInstance(TaskRepository repository) {
    return new SystemTaskSubmitViewModel(repository);
  }
}
