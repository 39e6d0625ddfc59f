/*
 * Creates SplashViewModel objects by constructor injection. Each get() call takes a
 * SplashRepository from the provider and passes it to newInstance, which calls the view model's
 * constructor.
 */
package com.rallalor.crm.module.splash.vm;

import com.rallalor.crm.module.splash.repository.SplashRepository;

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
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SplashRepository> repositoryProvider;

  public SplashViewModel_Factory(Provider<SplashRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // This factory keeps no cache. Whether view models share a repository depends only on what the
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  // Wraps a javax.inject Provider with Providers.asDaggerProvider, so both create overloads end in
  // the same constructor.
  public static SplashViewModel_Factory create(
      javax.inject.Provider<SplashRepository> repositoryProvider) {
    return new SplashViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SplashViewModel_Factory create(Provider<SplashRepository> repositoryProvider) {
    return new SplashViewModel_Factory(repositoryProvider);
  }

  // Static, so a caller that already holds a repository can build the view model without a
  // factory.
  public static SplashViewModel newInstance(SplashRepository repository) {
    return new SplashViewModel(repository);
  }
}
