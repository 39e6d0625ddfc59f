/*
 * Supplies RealNameAuthViewModel instances, with the repository passed to the constructor. get()
 * fetches a RealNameAuthRepository from the stored provider and forwards it to newInstance, so
 * every call yields a new view model. The two create overloads differ only in whether a
 * javax.inject provider is wrapped first.
 */
package com.rallalor.crm.user.module.realnameauth.vm;

import com.rallalor.crm.user.module.realnameauth.repository.RealNameAuthRepository;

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
public final class RealNameAuthViewModel_Factory implements Factory<RealNameAuthViewModel> {
  private final Provider<RealNameAuthRepository> repositoryProvider;

  public RealNameAuthViewModel_Factory(Provider<RealNameAuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RealNameAuthViewModel get() {
    // The repository is fetched per call; if the provider is an unscoped
    // RealNameAuthRepository_Factory, each view model gets its own fresh repository.
    return newInstance(repositoryProvider.get());
  }

  public static RealNameAuthViewModel_Factory create(
      javax.inject.Provider<RealNameAuthRepository> repositoryProvider) {
    return new RealNameAuthViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static RealNameAuthViewModel_Factory create(
      Provider<RealNameAuthRepository> repositoryProvider) {
    return new RealNameAuthViewModel_Factory(repositoryProvider);
  }

  // Exposed as static so callers holding a repository can build the view model without a factory
  // instance.
  public static RealNameAuthViewModel newInstance(RealNameAuthRepository repository) {
    return new RealNameAuthViewModel(repository);
  }
}
