/*
 * Fills the api field of an already constructed RolePersonRepository. injectMembers takes a value
 * from apiProvider and passes it to the static injectApi, which RolePersonRepository_Factory.get
 * also calls directly after construction. The create overloads accept either provider type and
 * wrap javax.inject providers into Dagger ones.
 */
package com.rallalor.crm.management.module.leaddetail.repository;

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
public final class RolePersonRepository_MembersInjector implements MembersInjector<RolePersonRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public RolePersonRepository_MembersInjector(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<RolePersonRepository> create(
      Provider<ManagementApiService> apiProvider) {
    return new RolePersonRepository_MembersInjector(apiProvider);
  }

  public static MembersInjector<RolePersonRepository> create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    return new RolePersonRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  @Override
  public void injectMembers(RolePersonRepository instance) {
    // Asks the provider on every call, so each repository passed in gets whatever apiProvider
    // returns at that moment.
    injectApi(instance, apiProvider.get());
  }

  @InjectedFieldSignature("com.rallalor.crm.management.module.leaddetail.repository.RolePersonRepository.api")
  public static void injectApi(RolePersonRepository instance, ManagementApiService api) {
    // Assigns the field directly, so the api field must stay visible to this package and keep the
    // name recorded in the signature annotation above.
    instance.api = api;
  }
}
