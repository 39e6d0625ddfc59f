/*
 * Dagger factory that builds AddCollaboratorRepository. get() creates the repository through the
 * no-argument newInstance() and then sets its api field through the members injector, taking a
 * value from the provider on each call. The scope metadata marks the binding as ViewModel-scoped,
 * so any caching belongs to the component that holds this factory.
 */
package com.rallalor.crm.management.module.addcollaborator.repository;

import com.rallalor.crm.management.common.api.ManagementApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddCollaboratorRepository_Factory implements Factory<AddCollaboratorRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public AddCollaboratorRepository_Factory(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AddCollaboratorRepository get() {
    AddCollaboratorRepository instance = newInstance();
    // Field injection has to follow construction because the repository's constructor takes no
    // service.
    AddCollaboratorRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static AddCollaboratorRepository_Factory create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type before delegating to the
    // constructor.
    return new AddCollaboratorRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static AddCollaboratorRepository_Factory create(
      Provider<ManagementApiService> apiProvider) {
    return new AddCollaboratorRepository_Factory(apiProvider);
  }

  public static AddCollaboratorRepository newInstance() {
    return new AddCollaboratorRepository();
  }
}
