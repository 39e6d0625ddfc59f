/*
 * Sets the api field on a ClientRepository that already exists. injectMembers takes a service from
 * the stored provider on each call and passes it to the static injectApi. ClientRepository_Factory
 * calls injectApi directly with its own provider, so both routes write the field through the same
 * method.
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
public final class ClientRepository_MembersInjector implements MembersInjector<ClientRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public ClientRepository_MembersInjector(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ClientRepository> create(
      Provider<ManagementApiService> apiProvider) {
    return new ClientRepository_MembersInjector(apiProvider);
  }

  // Calling this twice on one instance replaces api with a second value from the provider.
  @Override
  public void injectMembers(ClientRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  public static MembersInjector<ClientRepository> create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    return new ClientRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  // Assigns the field directly, which compiles only while api stays non-private and this class
  // stays in the same package as ClientRepository.
  @InjectedFieldSignature("com.rallalor.crm.management.module.client.repository.ClientRepository.api")
  public static void injectApi(ClientRepository instance, ManagementApiService api) {
    instance.api = api;
  }
}
