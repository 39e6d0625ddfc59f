/*
 * Builds MainRepository instances. get calls the no-argument constructor, then sets mApi through
 * MainRepository_MembersInjector with a value from the API provider. The two create overloads
 * accept either provider type and adapt javax.inject providers first.
 */
package com.rallalor.crm.module.main.repository;

import com.rallalor.crm.common.api.MainApiService;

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
public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<MainApiService> mApiProvider;

  public MainRepository_Factory(Provider<MainApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public MainRepository get() {
    MainRepository instance = newInstance();
    // Field injection happens after construction, so mApi is still unset while the MainRepository
    // constructor runs.
    MainRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static MainRepository_Factory create(javax.inject.Provider<MainApiService> mApiProvider) {
    return new MainRepository_Factory(Providers.asDaggerProvider(mApiProvider));
  }

  public static MainRepository_Factory create(Provider<MainApiService> mApiProvider) {
    return new MainRepository_Factory(mApiProvider);
  }

  public static MainRepository newInstance() {
    return new MainRepository();
  }
}
