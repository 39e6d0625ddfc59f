/*
 * Sets the api field of an existing OrganizationRepository. The instance method injectMembers asks
 * the stored provider for a value each time it runs. The static injectApi does the plain
 * assignment, and OrganizationRepository_Factory also calls it directly after construction, so
 * both paths write the field the same way.
 */
package com.rallalor.crm.management.module.organization.repository;

import com.rallalor.crm.management.common.api.OrganizationApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrganizationRepository_MembersInjector implements MembersInjector<OrganizationRepository> {
  private final Provider<OrganizationApiService> apiProvider;

  public OrganizationRepository_MembersInjector(Provider<OrganizationApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<OrganizationRepository> create(
      Provider<OrganizationApiService> apiProvider) {
    return new OrganizationRepository_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(OrganizationRepository instance) {
    // Each call does a fresh provider lookup, so calling it again on the same instance overwrites
    // api with whatever the provider returns at that moment.
    injectApi(instance, apiProvider.get());
  }

  // The annotation records the exact field this method writes; the string must equal that field's
  // fully qualified name.
  @InjectedFieldSignature("com.rallalor.crm.management.module.organization.repository.OrganizationRepository.api")
  public static void injectApi(OrganizationRepository instance, OrganizationApiService api) {
    // This is a direct field write from another class in the same package, so api cannot be
    // private.
    instance.api = api;
  }

  public static MembersInjector<OrganizationRepository> create(
      javax.inject.Provider<OrganizationApiService> apiProvider) {
    return new OrganizationRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }
}
