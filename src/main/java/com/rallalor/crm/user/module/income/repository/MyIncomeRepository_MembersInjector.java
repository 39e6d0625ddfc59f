/*
 * Writes a UserApiService into the api field of an existing MyIncomeRepository. injectMembers
 * fetches a value from its provider on each call. The static injectApi is the same write that
 * MyIncomeRepository_Factory.get uses after construction. The create overloads accept either
 * Dagger or javax.inject providers and wrap the latter.
 */
package com.rallalor.crm.user.module.income.repository;

import com.rallalor.crm.user.common.api.UserApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MyIncomeRepository_MembersInjector implements MembersInjector<MyIncomeRepository> {
  private final Provider<UserApiService> apiProvider;

  public MyIncomeRepository_MembersInjector(Provider<UserApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MyIncomeRepository> create(Provider<UserApiService> apiProvider) {
    return new MyIncomeRepository_MembersInjector(apiProvider);
  }

  public static MembersInjector<MyIncomeRepository> create(
      javax.inject.Provider<UserApiService> apiProvider) {
    return new MyIncomeRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  @Override
  public void injectMembers(MyIncomeRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  @InjectedFieldSignature("com.rallalor.crm.user.module.income.repository.MyIncomeRepository.api")
  public static void injectApi(MyIncomeRepository instance, UserApiService api) {
    // This is a direct field assignment, so api must stay non-private and visible from this
    // package, and a later call replaces any earlier value.
    instance.api = api;
  }
}
