/*
 * Supplies an OrganizationApiService in the same way as its sibling factory. Each get() reads a
 * Retrofit from the stored provider and hands it to the module's provideOrganizationApiService. A
 * null return fails at once. No instance is cached here, so repeated get() calls repeat the module
 * call.
 */
package com.rallalor.crm.management.common.di;

import com.rallalor.crm.management.common.api.OrganizationApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DIManagementNetServiceModule_ProvideOrganizationApiServiceFactory implements Factory<OrganizationApiService> {
  public final DIManagementNetServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public DIManagementNetServiceModule_ProvideOrganizationApiServiceFactory(
      DIManagementNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrganizationApiService get() {
    // The Retrofit is read on every call rather than held, so this factory always uses whatever
    // the provider currently returns.
    return provideOrganizationApiService(module, retrofitProvider.get());
  }

  public static DIManagementNetServiceModule_ProvideOrganizationApiServiceFactory create(
      DIManagementNetServiceModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // This overload converts a javax.inject provider to Dagger's Provider; otherwise it behaves
    // exactly like the overload below.
    return new DIManagementNetServiceModule_ProvideOrganizationApiServiceFactory(module, Providers.<Retrofit>asDaggerProvider(retrofitProvider));
  }

  public static DIManagementNetServiceModule_ProvideOrganizationApiServiceFactory create(
      DIManagementNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIManagementNetServiceModule_ProvideOrganizationApiServiceFactory(module, retrofitProvider);
  }

  public static OrganizationApiService provideOrganizationApiService(
      DIManagementNetServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of this method never see a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideOrganizationApiService(retrofit));
  }
}
