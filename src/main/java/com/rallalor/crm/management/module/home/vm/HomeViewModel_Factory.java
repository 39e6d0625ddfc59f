/*
 * Dagger factory that builds a HomeViewModel around a HomeRepository. It holds no cached instance,
 * so each get call makes a new view model.
 */
package com.rallalor.crm.management.module.home.vm;

import com.rallalor.crm.management.module.home.repository.HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeRepository> mRepositoryProvider;

  public HomeViewModel_Factory(Provider<HomeRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // The repository provider is asked on every call; with the unscoped HomeRepository_Factory,
    // that means a fresh repository each time.
    return newInstance(mRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(
      javax.inject.Provider<HomeRepository> mRepositoryProvider) {
    // Wraps a javax.inject provider in Dagger's Provider type. The other overload takes a Dagger
    // provider as it is.
    return new HomeViewModel_Factory(Providers.asDaggerProvider(mRepositoryProvider));
  }

  public static HomeViewModel_Factory create(
      Provider<HomeRepository> mRepositoryProvider) {
    return new HomeViewModel_Factory(mRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository the caller already holds.
   */
  public static HomeViewModel newInstance(HomeRepository mRepository) {
    return new HomeViewModel(mRepository);
  }
}
