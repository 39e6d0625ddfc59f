/*
 * Builds MyIncomeRepository instances: get() pulls one UserApiService for the constructor, then a
 * second UserApiService from a separate provider for the api field, through the members injector.
 * The two providers are independent, so the constructor argument and the injected field can be
 * different objects unless the binding is scoped. Construction has to come first, because the
 * field write needs an existing instance.
 */
package com.rallalor.crm.user.module.income.repository;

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
public final class MyIncomeRepository_Factory implements Factory<MyIncomeRepository> {
  private final Provider<UserApiService> apiServiceProvider;

  private final Provider<UserApiService> apiProvider;

  public MyIncomeRepository_Factory(Provider<UserApiService> apiServiceProvider,
      Provider<UserApiService> apiProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public MyIncomeRepository get() {
    MyIncomeRepository instance = newInstance(apiServiceProvider.get());
    // Runs after the constructor has returned, so the constructor never sees this injected value,
    // and whatever api held after construction is overwritten.
    MyIncomeRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static MyIncomeRepository_Factory create(
      javax.inject.Provider<UserApiService> apiServiceProvider,
      javax.inject.Provider<UserApiService> apiProvider) {
    // Wraps the javax.inject providers as Dagger providers, so both create overloads end up in the
    // same constructor.
    return new MyIncomeRepository_Factory(Providers.asDaggerProvider(apiServiceProvider),
        Providers.asDaggerProvider(apiProvider));
  }

  public static MyIncomeRepository_Factory create(Provider<UserApiService> apiServiceProvider,
      Provider<UserApiService> apiProvider) {
    return new MyIncomeRepository_Factory(apiServiceProvider, apiProvider);
  }

  public static MyIncomeRepository newInstance(UserApiService apiService) {
    return new MyIncomeRepository(apiService);
  }
}
