/*
 * Injects the api field of an existing MerchantRolePersonRepository. Each injectMembers call
 * resolves a ServiceApiService from the held provider and passes it to the static injectApi. The
 * role-person factory calls that same method right after it constructs the repository, so the
 * field is written in one place for both routes.
 */
package com.rallalor.crm.service.module.merchantdetail.repository;

import com.rallalor.crm.service.common.api.ServiceApiService;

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
public final class MerchantRolePersonRepository_MembersInjector implements MembersInjector<MerchantRolePersonRepository> {
  private final Provider<ServiceApiService> apiProvider;

  public MerchantRolePersonRepository_MembersInjector(Provider<ServiceApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MerchantRolePersonRepository> create(
      javax.inject.Provider<ServiceApiService> apiProvider) {
    // Converts a javax.inject provider into Dagger's Provider first.
    return new MerchantRolePersonRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  public static MembersInjector<MerchantRolePersonRepository> create(
      Provider<ServiceApiService> apiProvider) {
    return new MerchantRolePersonRepository_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(MerchantRolePersonRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  // The assignment needs api to be non-private and visible from this package; the annotation
  // identifies that field by its full name.
  @InjectedFieldSignature("com.rallalor.crm.service.module.merchantdetail.repository.MerchantRolePersonRepository.api")
  public static void injectApi(MerchantRolePersonRepository instance, ServiceApiService api) {
    instance.api = api;
  }
}
