/*
 * Builds ResourceRepository objects for Dagger. Each get() call makes a new repository with the
 * no-argument constructor, then sets its api field through ResourceRepository_MembersInjector
 * using a ResourceApi taken from the provider at that moment.
 */
package com.rallalor.crm.resource.common.repository;

import com.rallalor.crm.resource.common.api.ResourceApi;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ResourceRepository_Factory implements Factory<ResourceRepository> {
  // Source of the ResourceApi that is injected into each repository this factory builds.
  private final Provider<ResourceApi> apiProvider;

  public ResourceRepository_Factory(Provider<ResourceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ResourceRepository get() {
    ResourceRepository instance = newInstance();
    // The api field is set only after construction, so a repository made by newInstance() alone
    // does not have api set by this factory.
    ResourceRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  // Wraps the javax.inject Provider with Providers.asDaggerProvider so that both overloads share
  // one constructor.
  public static ResourceRepository_Factory create(javax.inject.Provider<ResourceApi> apiProvider) {
    return new ResourceRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static ResourceRepository_Factory create(Provider<ResourceApi> apiProvider) {
    return new ResourceRepository_Factory(apiProvider);
  }

  public static ResourceRepository newInstance() {
    return new ResourceRepository();
  }
}
