/*
 * Sets the api field of an already built PatrolRecordRepository: injectMembers pulls a
 * ServiceApiService from the provider and passes it to the static injectApi, which
 * PatrolRecordRepository_Factory also calls directly after construction.
 */
package com.rallalor.crm.service.module.patrolrecord.repository;

import com.rallalor.crm.service.common.api.ServiceApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PatrolRecordRepository_MembersInjector implements MembersInjector<PatrolRecordRepository> {
  private final Provider<ServiceApiService> apiProvider;

  public PatrolRecordRepository_MembersInjector(Provider<ServiceApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PatrolRecordRepository> create(
      Provider<ServiceApiService> apiProvider) {
    return new PatrolRecordRepository_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(PatrolRecordRepository instance) {
    // Each call asks the provider again, so repeated injection on one repository reassigns api.
    injectApi(instance, apiProvider.get());
  }

  /**
   * Overload that wraps a javax.inject provider as a Dagger Provider.
   */
  public static MembersInjector<PatrolRecordRepository> create(
      javax.inject.Provider<ServiceApiService> apiProvider) {
    return new PatrolRecordRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  /**
   * The annotation names the field being written; the direct assignment needs api to be visible
   * from this package, so it cannot be private.
   */
  @InjectedFieldSignature("com.rallalor.crm.service.module.patrolrecord.repository.PatrolRecordRepository.api")
  public static void injectApi(PatrolRecordRepository instance, ServiceApiService api) {
    instance.api = api;
  }
}
