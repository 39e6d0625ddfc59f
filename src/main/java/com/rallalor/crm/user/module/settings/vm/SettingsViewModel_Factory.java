/*
 * Creates SettingsViewModel from two dependencies. Each get() asks repositoryProvider for a
 * SettingsRepository and contextProvider for a Context, then passes both to newInstance, which
 * calls the constructor. The class's qualifier metadata names ApplicationContext. The create
 * overloads accept either Provider type and wrap javax.inject providers into Dagger's.
 */
package com.rallalor.crm.user.module.settings.vm;

import android.content.Context;

import com.rallalor.crm.user.module.settings.repository.SettingsRepository;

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
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SettingsRepository> repositoryProvider;

  // Queried once per get() call, after the repository, matching the order of the constructor's
  // parameters.
  private final Provider<Context> contextProvider;

  public SettingsViewModel_Factory(Provider<SettingsRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static SettingsViewModel_Factory create(
      javax.inject.Provider<SettingsRepository> repositoryProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new SettingsViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static SettingsViewModel_Factory create(
      Provider<SettingsRepository> repositoryProvider, Provider<Context> contextProvider) {
    return new SettingsViewModel_Factory(repositoryProvider, contextProvider);
  }

  public static SettingsViewModel newInstance(SettingsRepository repository, Context context) {
    return new SettingsViewModel(repository, context);
  }
}
