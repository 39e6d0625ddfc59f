/*
 * Fills the api field of a SubordinateEmployeesRepository with a ManagementApiService.
 * injectMembers reads the stored provider and delegates to injectApi, and
 * SubordinateEmployeesRepository_Factory calls that same static method after it constructs an
 * instance. The pair of create overloads only choose how the provider is accepted, adapting a
 * javax.inject one first.
 */
package com.rallalor.crm.management.module.client.repository;

import com.rallalor.crm.management.common.api.ManagementApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SubordinateEmployeesRepository_MembersInjector implements MembersInjector<SubordinateEmployeesRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public SubordinateEmployeesRepository_MembersInjector(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<SubordinateEmployeesRepository> create(
      Provider<ManagementApiService> apiProvider) {
    return new SubordinateEmployeesRepository_MembersInjector(apiProvider);
  }

  // Fetches a new value from the provider on every call, so repeated injection may swap the
  // service the repository holds.
  @Override
  public void injectMembers(SubordinateEmployeesRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  public static MembersInjector<SubordinateEmployeesRepository> create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    return new SubordinateEmployeesRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  // Writes the field without a setter; renaming api or making it private would break this
  // assignment, and the annotation records the field it targets.
  @InjectedFieldSignature("com.rallalor.crm.management.module.client.repository.SubordinateEmployeesRepository.api")
  public static void injectApi(SubordinateEmployeesRepository instance, ManagementApiService api) {
    instance.api = api;
  }
}
