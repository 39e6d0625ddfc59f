/*
 * Supplies DuplicateDetailRepository instances for Dagger. get creates the object with its
 * no-argument constructor and then sets its api field through
 * DuplicateDetailRepository_MembersInjector, pulling the service from the provider on each call.
 * The two create overloads accept either a javax.inject or a Dagger provider.
 */
package com.rallalor.crm.management.module.duplicate.repository;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DuplicateDetailRepository_Factory implements Factory<DuplicateDetailRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public DuplicateDetailRepository_Factory(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DuplicateDetailRepository get() {
    DuplicateDetailRepository instance = newInstance();
    // The repository uses field injection, so api is unset until this line. An object taken
    // straight from newInstance has no service.
    DuplicateDetailRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static DuplicateDetailRepository_Factory create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    // Adapts the javax.inject provider to Dagger's Provider type, so both overloads end up storing
    // the same kind.
    return new DuplicateDetailRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static DuplicateDetailRepository_Factory create(Provider<ManagementApiService> apiProvider) {
    return new DuplicateDetailRepository_Factory(apiProvider);
  }

  // Only constructs the object. Callers must still inject api themselves.
  public static DuplicateDetailRepository newInstance() {
    return new DuplicateDetailRepository();
  }
}
