/*
 * Builds TaskRepository instances for Dagger in two steps: the no-argument constructor runs first,
 * then TaskRepository_MembersInjector injects the API service into a field.
 */
package com.rallalor.crm.service.module.task.repository;

import com.rallalor.crm.service.common.api.ServiceApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaskRepository_Factory implements Factory<TaskRepository> {
  private final Provider<ServiceApiService> apiProvider;

  public TaskRepository_Factory(Provider<ServiceApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TaskRepository get() {
    TaskRepository instance = newInstance();
    // The instance must exist before injectApi can write its api field; apiProvider is asked again
    // on each get(), so whether repositories share one service depends on that binding's scope.
    TaskRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  /**
   * Wraps a javax.inject provider as a Dagger provider, so both provider kinds reach the same
   * constructor.
   */
  public static TaskRepository_Factory create(javax.inject.Provider<ServiceApiService> apiProvider) {
    return new TaskRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static TaskRepository_Factory create(Provider<ServiceApiService> apiProvider) {
    return new TaskRepository_Factory(apiProvider);
  }

  public static TaskRepository newInstance() {
    return new TaskRepository();
  }
}
