/*
 * Builds ContactRepository instances for Dagger. get() calls the no-argument constructor, then
 * sets the api field through the members injector. Each call therefore yields a new instance and
 * asks the provider for the service again.
 */
package com.rallalor.crm.management.module.leaddetail.repository;

import com.rallalor.crm.management.common.api.ManagementApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactRepository_Factory implements Factory<ContactRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public ContactRepository_Factory(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ContactRepository get() {
    ContactRepository instance = newInstance(
        );
    // The api field is assigned only after construction, so it is still null inside
    // ContactRepository's constructor.
    ContactRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  /**
   * Adapts a javax.inject provider to Dagger's Provider type; otherwise the same as the other
   * create.
   */
  public static ContactRepository_Factory create(javax.inject.Provider<ManagementApiService> apiProvider) {
    return new ContactRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static ContactRepository_Factory create(Provider<ManagementApiService> apiProvider) {
    return new ContactRepository_Factory(apiProvider);
  }

  public static ContactRepository newInstance() {
    return new ContactRepository();
  }
}
