package com.rallalor.crm.module.splash.repository;

import com.rallalor.crm.common.api.MainApiService;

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
public final class SplashRepository_MembersInjector implements MembersInjector<SplashRepository> {
  private final Provider<MainApiService> apiProvider;

  public SplashRepository_MembersInjector(Provider<MainApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  // Adapts a javax.inject Provider to Dagger's Provider type so that one constructor serves both
  // overloads.
  public static MembersInjector<SplashRepository> create(
      javax.inject.Provider<MainApiService> apiProvider) {
    return new SplashRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  public static MembersInjector<SplashRepository> create(Provider<MainApiService> apiProvider) {
    return new SplashRepository_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(SplashRepository instance) {
    // The provider is read on every call, so two injected repositories share one service only if
    // the provider returns the same object.
    injectApi(instance, apiProvider.get());
  }

  @InjectedFieldSignature("com.rallalor.crm.module.splash.repository.SplashRepository.api")
  public static void injectApi(SplashRepository instance, MainApiService api) {
    // A plain field store that needs field access from this package. Calling it again overwrites
    // the previous service.
    instance.api = api;
  }
}
