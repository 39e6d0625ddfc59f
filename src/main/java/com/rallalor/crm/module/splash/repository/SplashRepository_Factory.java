/*
 * Builds SplashRepository objects for Dagger. Each get() call makes a new repository with the
 * no-argument constructor, then sets its api field through SplashRepository_MembersInjector using
 * a MainApiService taken from the provider at that moment.
 */
package com.rallalor.crm.module.splash.repository;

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
public final class SplashRepository_Factory implements Factory<SplashRepository> {
  // Source of the MainApiService that is injected into each repository this factory builds.
  private final Provider<MainApiService> apiProvider;

  public SplashRepository_Factory(Provider<MainApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SplashRepository get() {
    SplashRepository instance = newInstance();
    // The api field is set only after construction, so code that calls newInstance() alone gets a
    // repository whose api has not been set by this factory.
    SplashRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  // The javax.inject overload wraps its argument with Providers.asDaggerProvider, so both
  // overloads reach the same constructor.
  public static SplashRepository_Factory create(
      javax.inject.Provider<MainApiService> apiProvider) {
    return new SplashRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static SplashRepository_Factory create(Provider<MainApiService> apiProvider) {
    return new SplashRepository_Factory(apiProvider);
  }

  public static SplashRepository newInstance() {
    return new SplashRepository();
  }
}
