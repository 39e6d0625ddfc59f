/*
 * Builds OrganizationRepository instances in two steps: the no-argument constructor runs first,
 * then the api field is filled through the members injector. This means get() never returns a
 * repository whose api is unset. Each get() call creates a new instance and asks the api provider
 * for a fresh value.
 */
package com.rallalor.crm.management.module.organization.repository;

import com.rallalor.crm.management.common.api.OrganizationApiService;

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
public final class OrganizationRepository_Factory implements Factory<OrganizationRepository> {
  // Source of the OrganizationApiService; it is read once per get() call.
  private final Provider<OrganizationApiService> apiProvider;

  public OrganizationRepository_Factory(Provider<OrganizationApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OrganizationRepository get() {
    // Construction and field setup are separate because the repository receives its dependency as
    // a field, not as a constructor argument.
    OrganizationRepository instance = newInstance();
    OrganizationRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  // Overload for javax.inject providers; it wraps the provider into Dagger's Provider type before
  // storing it.
  public static OrganizationRepository_Factory create(
      javax.inject.Provider<OrganizationApiService> apiProvider) {
    return new OrganizationRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static OrganizationRepository_Factory create(
      Provider<OrganizationApiService> apiProvider) {
    return new OrganizationRepository_Factory(apiProvider);
  }

  public static OrganizationRepository newInstance() {
    return new OrganizationRepository();
  }
}
