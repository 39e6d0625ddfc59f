/*
 * Sets the api field on a repository that already exists. injectMembers takes a service from the
 * stored provider and passes it to the static injectApi. The repository factory also calls
 * injectApi directly right after construction, so a caller that already holds a service does not
 * need this injector object.
 */
package com.rallalor.crm.management.module.addcollaborator.repository;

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
    "KotlinInternalInJava"
})
public final class AddCollaboratorRepository_MembersInjector implements MembersInjector<AddCollaboratorRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public AddCollaboratorRepository_MembersInjector(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<AddCollaboratorRepository> create(
      Provider<ManagementApiService> apiProvider) {
    return new AddCollaboratorRepository_MembersInjector(apiProvider);
  }

  public static MembersInjector<AddCollaboratorRepository> create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    // Wraps a javax.inject provider, so both create overloads store Dagger's Provider type.
    return new AddCollaboratorRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  @Override
  public void injectMembers(AddCollaboratorRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  @InjectedFieldSignature("com.rallalor.crm.management.module.addcollaborator.repository.AddCollaboratorRepository.api")
  public static void injectApi(AddCollaboratorRepository instance, ManagementApiService api) {
    // Assigns the field directly, so api must be visible within this package. The annotation
    // records the field's full name.
    instance.api = api;
  }
}
