/*
 * Produces MerchantRolePersonRepository objects by calling the no-argument constructor and then
 * setting the api field through MerchantRolePersonRepository_MembersInjector.injectApi. The
 * ServiceApiService is fetched from the provider inside get(), not when the factory is created. No
 * instance is kept, so each get() yields a separate repository, and the empty @ScopeMetadata marks
 * the binding as unscoped.
 */
package com.rallalor.crm.service.module.merchantdetail.repository;

import com.rallalor.crm.service.common.api.ServiceApiService;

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
public final class MerchantRolePersonRepository_Factory implements Factory<MerchantRolePersonRepository> {
  private final Provider<ServiceApiService> apiProvider;

  public MerchantRolePersonRepository_Factory(Provider<ServiceApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MerchantRolePersonRepository get() {
    MerchantRolePersonRepository instance = newInstance();
    // Construction must come first because the field is assigned on the finished object; the
    // constructor itself never sees the injected api.
    MerchantRolePersonRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static MerchantRolePersonRepository_Factory create(
      javax.inject.Provider<ServiceApiService> apiProvider) {
    return new MerchantRolePersonRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static MerchantRolePersonRepository_Factory create(
      Provider<ServiceApiService> apiProvider) {
    return new MerchantRolePersonRepository_Factory(apiProvider);
  }

  public static MerchantRolePersonRepository newInstance() {
    return new MerchantRolePersonRepository();
  }
}
