/*
 * Creates TaskViewModel instances by constructor injection; get() fetches a TaskRepository from
 * repositoryProvider and passes it through newInstance.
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
public final class TaskViewModel_Factory implements Factory<TaskViewModel> {
  private final Provider<TaskRepository> repositoryProvider;

  public TaskViewModel_Factory(Provider<TaskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TaskViewModel get() {
    // A fresh view model is built per call; the repository it receives is new or shared depending
    // on how the provider's binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Accepts a javax.inject provider, adapts it, and builds the factory exactly as the other
   * overload does.
   */
  public static TaskViewModel_Factory create(
      javax.inject.Provider<TaskRepository> repositoryProvider) {
    return new TaskViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static TaskViewModel_Factory create(Provider<TaskRepository> repositoryProvider) {
    return new TaskViewModel_Factory(repositoryProvider);
  }

  public static TaskViewModel newInstance(TaskRepository repository) {
    return new TaskViewModel(repository);
  }
}
