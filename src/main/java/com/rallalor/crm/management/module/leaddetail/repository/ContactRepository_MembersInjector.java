/*
 * Fills the api field of an existing ContactRepository from a provider of ManagementApiService.
 * injectMembers looks the service up again on every call. The static injectApi is also what
 * ContactRepository_Factory calls after construction.
 */
package com.rallalor.crm.management.module.leaddetail.repository;

import com.rallalor.crm.management.common.api.ManagementApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ContactRepository_MembersInjector implements MembersInjector<ContactRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public ContactRepository_MembersInjector(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ContactRepository> create(
      Provider<ManagementApiService> apiProvider) {
    return new ContactRepository_MembersInjector(apiProvider);
  }

  /**
   * Wraps a javax.inject provider as a Dagger provider before building the injector.
   */
  public static MembersInjector<ContactRepository> create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    return new ContactRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  @Override
  public void injectMembers(ContactRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  @InjectedFieldSignature("com.rallalor.crm.management.module.leaddetail.repository.ContactRepository.api")
  public static void injectApi(ContactRepository instance, ManagementApiService api) {
    instance.api = api;
  }
}
