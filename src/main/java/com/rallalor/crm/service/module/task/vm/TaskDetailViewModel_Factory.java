/*
 * Constructor-injecting factory for TaskDetailViewModel: get() resolves a TaskRepository and
 * passes it to newInstance, which builds the view model from whatever repository it is given.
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
public final class TaskDetailViewModel_Factory implements Factory<TaskDetailViewModel> {
  private final Provider<TaskRepository> repositoryProvider;

  public TaskDetailViewModel_Factory(Provider<TaskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TaskDetailViewModel get() {
    // Creates a new view model on each call; the provider is asked each time, so repository
    // sharing follows the scope of its binding.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Adapts a javax.inject provider before delegating to the shared constructor.
   */
  public static TaskDetailViewModel_Factory create(
      javax.inject.Provider<TaskRepository> repositoryProvider) {
    return new TaskDetailViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static TaskDetailViewModel_Factory create(Provider<TaskRepository> repositoryProvider) {
    return new TaskDetailViewModel_Factory(repositoryProvider);
  }

  public static TaskDetailViewModel newInstance(TaskRepository repository) {
    return new TaskDetailViewModel(repository);
  }
}
