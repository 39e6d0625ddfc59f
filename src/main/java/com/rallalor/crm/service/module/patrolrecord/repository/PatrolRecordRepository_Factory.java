/*
 * Dagger factory that builds a PatrolRecordRepository with its no-argument constructor and then
 * sets its api field from a provider, instead of passing the service to the constructor.
 */
package com.rallalor.crm.service.module.patrolrecord.repository;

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
public final class PatrolRecordRepository_Factory implements Factory<PatrolRecordRepository> {
  /**
   * Queried once per get() call, so each new repository receives whatever instance the provider
   * returns at that time.
   */
  private final Provider<ServiceApiService> apiProvider;

  public PatrolRecordRepository_Factory(Provider<ServiceApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PatrolRecordRepository get() {
    PatrolRecordRepository instance = newInstance();
    // Field injection follows construction, so get() returns the repository with api already set.
    PatrolRecordRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  /**
   * Adapts a javax.inject provider to Dagger's own Provider before building the factory.
   */
  public static PatrolRecordRepository_Factory create(
      javax.inject.Provider<ServiceApiService> apiProvider) {
    return new PatrolRecordRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static PatrolRecordRepository_Factory create(Provider<ServiceApiService> apiProvider) {
    return new PatrolRecordRepository_Factory(apiProvider);
  }

  public static PatrolRecordRepository newInstance() {
    return new PatrolRecordRepository();
  }
}
