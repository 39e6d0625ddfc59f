/*
 * Creates MainViewModel by constructor injection, passing a MainRepository and an
 * application-qualified Context. Each get pulls a value from both providers, so the repository
 * comes from MainRepository_Factory or whatever provider is bound for it. The create overloads
 * take either provider type, and newInstance lets callers build the ViewModel from values they
 * already hold.
 */
package com.rallalor.crm.module.main.vm;

import android.content.Context;

import com.rallalor.crm.module.main.repository.MainRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<MainRepository> mRepositoryProvider;

  // The ApplicationContext qualifier recorded on the class belongs to this dependency, so the
  // context is the application's and not an activity's.
  private final Provider<Context> contextProvider;

  public MainViewModel_Factory(Provider<MainRepository> mRepositoryProvider,
      Provider<Context> contextProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainViewModel get() {
    // Arguments are passed in constructor order: repository first, then context.
    return newInstance(mRepositoryProvider.get(), contextProvider.get());
  }

  public static MainViewModel_Factory create(
      javax.inject.Provider<MainRepository> mRepositoryProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Each javax.inject provider is wrapped separately before the Dagger-provider constructor is
    // used.
    return new MainViewModel_Factory(Providers.asDaggerProvider(mRepositoryProvider),
        Providers.asDaggerProvider(contextProvider));
  }

  public static MainViewModel_Factory create(Provider<MainRepository> mRepositoryProvider,
      Provider<Context> contextProvider) {
    return new MainViewModel_Factory(mRepositoryProvider, contextProvider);
  }

  public static MainViewModel newInstance(MainRepository mRepository, Context context) {
    return new MainViewModel(mRepository, context);
  }
}
