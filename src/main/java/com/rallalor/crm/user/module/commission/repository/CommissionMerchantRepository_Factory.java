/*
 * Builds CommissionMerchantRepository objects for Dagger in two steps. newInstance runs the
 * no-argument constructor, and get then sets the api field from the stored UserApiService
 * provider. The two create overloads yield the same factory; the javax.inject variant is first
 * wrapped by Providers.asDaggerProvider.
 */
package com.rallalor.crm.user.module.commission.repository;

import com.rallalor.crm.user.common.api.UserApiService;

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
public final class CommissionMerchantRepository_Factory implements Factory<CommissionMerchantRepository> {
  // This provider is asked once per get call, so repositories built at different times may hold
  // different services.
  private final Provider<UserApiService> apiProvider;

  public CommissionMerchantRepository_Factory(Provider<UserApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CommissionMerchantRepository get() {
    CommissionMerchantRepository instance = newInstance();
    // Injection comes after construction, so the constructor cannot yet see the api field set.
    CommissionMerchantRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static CommissionMerchantRepository_Factory create(
      javax.inject.Provider<UserApiService> apiProvider) {
    return new CommissionMerchantRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static CommissionMerchantRepository_Factory create(Provider<UserApiService> apiProvider) {
    return new CommissionMerchantRepository_Factory(apiProvider);
  }

  public static CommissionMerchantRepository newInstance() {
    return new CommissionMerchantRepository();
  }
}
