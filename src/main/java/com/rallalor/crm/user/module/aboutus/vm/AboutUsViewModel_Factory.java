/*
 * Creates AboutUsViewModel instances from two providers: one for a repository and one for a
 * Context that the qualifier marks as the application context. On every call, get asks each
 * provider for a value and passes both to newInstance, which calls the constructor directly.
 */
package com.rallalor.crm.user.module.aboutus.vm;

import android.content.Context;

import com.rallalor.crm.user.module.aboutus.repository.AboutUsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AboutUsViewModel_Factory implements Factory<AboutUsViewModel> {
  private final Provider<AboutUsRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public AboutUsViewModel_Factory(Provider<AboutUsRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AboutUsViewModel get() {
    // Whether each provider returns a new or a shared object depends on its binding; this method
    // adds no caching of its own.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static AboutUsViewModel_Factory create(javax.inject.Provider<AboutUsRepository> repositoryProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new AboutUsViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static AboutUsViewModel_Factory create(Provider<AboutUsRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new AboutUsViewModel_Factory(repositoryProvider, contextProvider);
  }

  public static AboutUsViewModel newInstance(AboutUsRepository repository, Context context) {
    return new AboutUsViewModel(repository, context);
  }
}
