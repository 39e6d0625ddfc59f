/*
 * Sets the api field of a ResourceRepository that already exists. injectMembers asks the provider
 * for a ResourceApi each time it runs and passes it to the static injectApi.
 * ResourceRepository_Factory calls injectApi directly after construction, so both paths write the
 * field in the same way.
 */
package com.rallalor.crm.resource.common.repository;

import com.rallalor.crm.resource.common.api.ResourceApi;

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
public final class ResourceRepository_MembersInjector implements MembersInjector<ResourceRepository> {
  private final Provider<ResourceApi> apiProvider;

  public ResourceRepository_MembersInjector(Provider<ResourceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  // Adapts a javax.inject Provider to Dagger's Provider type so that one constructor serves both
  // overloads.
  public static MembersInjector<ResourceRepository> create(
      javax.inject.Provider<ResourceApi> apiProvider) {
    return new ResourceRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  public static MembersInjector<ResourceRepository> create(Provider<ResourceApi> apiProvider) {
    return new ResourceRepository_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ResourceRepository instance) {
    // The provider is read on every call, so repositories share one ResourceApi only if the
    // provider returns the same object.
    injectApi(instance, apiProvider.get());
  }

  @InjectedFieldSignature("com.rallalor.crm.resource.common.repository.ResourceRepository.api")
  public static void injectApi(ResourceRepository instance, ResourceApi api) {
    // A direct field store that relies on access from this package. Calling it again replaces the
    // previous ResourceApi.
    instance.api = api;
  }
}
