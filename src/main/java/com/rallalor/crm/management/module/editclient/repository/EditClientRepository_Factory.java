/*
 * Builds EditClientRepository objects in two steps: newInstance() runs the no-argument
 * constructor, and then get() sets the api field through
 * EditClientRepository_MembersInjector.injectApi. Each get() call takes a fresh value from
 * apiProvider. The create overloads accept either a javax.inject or a Dagger Provider, and the
 * javax one is wrapped with Providers.asDaggerProvider so the field has a single type.
 */
package com.rallalor.crm.management.module.editclient.repository;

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
public final class EditClientRepository_Factory implements Factory<EditClientRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public EditClientRepository_Factory(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EditClientRepository get() {
    // Injection has to come after construction because it writes a field of the finished object;
    // anyone calling newInstance() directly must set api themselves.
    EditClientRepository instance = newInstance();
    EditClientRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static EditClientRepository_Factory create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    return new EditClientRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static EditClientRepository_Factory create(Provider<ManagementApiService> apiProvider) {
    return new EditClientRepository_Factory(apiProvider);
  }

  public static EditClientRepository newInstance() {
    return new EditClientRepository();
  }
}
