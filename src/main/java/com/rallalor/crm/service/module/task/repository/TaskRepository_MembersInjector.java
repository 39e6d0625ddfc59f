/*
 * Performs field injection for TaskRepository: injectMembers pulls a ServiceApiService from the
 * provider and hands it to injectApi, which TaskRepository_Factory also calls directly after
 * construction.
 */
package com.rallalor.crm.service.module.task.repository;

import com.rallalor.crm.service.common.api.ServiceApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TaskRepository_MembersInjector implements MembersInjector<TaskRepository> {
  private final Provider<ServiceApiService> apiProvider;

  public TaskRepository_MembersInjector(Provider<ServiceApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<TaskRepository> create(Provider<ServiceApiService> apiProvider) {
    return new TaskRepository_MembersInjector(apiProvider);
  }

  public static MembersInjector<TaskRepository> create(
      javax.inject.Provider<ServiceApiService> apiProvider) {
    return new TaskRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  @Override
  public void injectMembers(TaskRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * The annotation records, by fully qualified name, which field this method writes.
   */
  @InjectedFieldSignature("com.rallalor.crm.service.module.task.repository.TaskRepository.api")
  public static void injectApi(TaskRepository instance, ServiceApiService api) {
    // Assigns the field directly, so TaskRepository.api must stay non-private and non-final; a
    // second call overwrites the earlier value.
    instance.api = api;
  }
}
