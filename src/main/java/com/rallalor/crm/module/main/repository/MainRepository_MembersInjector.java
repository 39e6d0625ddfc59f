/*
 * Fills MainRepository's mApi field. It can be used as a MembersInjector instance through
 * injectMembers, or through the static injectMApi, which MainRepository_Factory.get calls directly
 * after constructing the repository. Both create overloads produce the same injector; the
 * javax.inject form is adapted first.
 */
package com.rallalor.crm.module.main.repository;

import com.rallalor.crm.common.api.MainApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainRepository_MembersInjector implements MembersInjector<MainRepository> {
  private final Provider<MainApiService> mApiProvider;

  public MainRepository_MembersInjector(Provider<MainApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MainRepository> create(Provider<MainApiService> mApiProvider) {
    return new MainRepository_MembersInjector(mApiProvider);
  }

  public static MembersInjector<MainRepository> create(
      javax.inject.Provider<MainApiService> mApiProvider) {
    return new MainRepository_MembersInjector(Providers.asDaggerProvider(mApiProvider));
  }

  @Override
  public void injectMembers(MainRepository instance) {
    // Asks the provider for a value on every call; whether repeated calls share one service
    // depends on the provider.
    injectMApi(instance, mApiProvider.get());
  }

  @InjectedFieldSignature("com.rallalor.crm.module.main.repository.MainRepository.mApi")
  public static void injectMApi(MainRepository instance, MainApiService mApi) {
    instance.mApi = mApi;
  }
}
