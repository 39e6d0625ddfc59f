/*
 * Builds CommissionDetailRepository objects for Dagger in two steps. newInstance calls the
 * no-argument constructor, and get then fills the api field from the held UserApiService provider
 * before returning the instance. Both create overloads wrap a provider in this factory; the
 * javax.inject one is adapted with Providers.asDaggerProvider first.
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
public final class CommissionDetailRepository_Factory implements Factory<CommissionDetailRepository> {
  // This provider is queried on every get call, so each repository receives whatever
  // UserApiService the provider hands out at that moment.
  private final Provider<UserApiService> apiProvider;

  public CommissionDetailRepository_Factory(Provider<UserApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CommissionDetailRepository get() {
    CommissionDetailRepository instance = newInstance();
    // The field is set only after construction, so the repository's constructor still sees api
    // unassigned.
    CommissionDetailRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static CommissionDetailRepository_Factory create(
      javax.inject.Provider<UserApiService> apiProvider) {
    return new CommissionDetailRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static CommissionDetailRepository_Factory create(Provider<UserApiService> apiProvider) {
    return new CommissionDetailRepository_Factory(apiProvider);
  }

  public static CommissionDetailRepository newInstance() {
    return new CommissionDetailRepository();
  }
}
