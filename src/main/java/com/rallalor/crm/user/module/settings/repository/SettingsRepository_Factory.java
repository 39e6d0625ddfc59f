/*
 * Creates SettingsRepository by field injection rather than constructor arguments. get() builds
 * the instance with the no-argument constructor, asks mApiProvider for a UserApiService and stores
 * it through SettingsRepository_MembersInjector.injectMApi. The create overloads accept either
 * Provider type and wrap a javax.inject provider into Dagger's.
 */
package com.rallalor.crm.user.module.settings.repository;

import com.rallalor.crm.user.common.api.UserApiService;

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
public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<UserApiService> mApiProvider;

  public SettingsRepository_Factory(Provider<UserApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public SettingsRepository get() {
    // newInstance only calls the constructor; mApi is assigned on the next line, so an instance
    // obtained from newInstance alone has not been through field injection.
    SettingsRepository instance = newInstance();
    SettingsRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static SettingsRepository_Factory create(
      javax.inject.Provider<UserApiService> mApiProvider) {
    return new SettingsRepository_Factory(Providers.asDaggerProvider(mApiProvider));
  }

  public static SettingsRepository_Factory create(Provider<UserApiService> mApiProvider) {
    return new SettingsRepository_Factory(mApiProvider);
  }

  public static SettingsRepository newInstance() {
    return new SettingsRepository();
  }
}
