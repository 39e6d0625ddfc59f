/*
 * Assigns SettingsRepository's mApi field from a UserApiService provider. injectMembers fetches a
 * service on each call and passes it to the static injectMApi, which writes the field directly.
 * SettingsRepository_Factory calls injectMApi itself after construction, so both paths set the
 * field the same way. The create overloads accept either Provider type.
 */
package com.rallalor.crm.user.module.settings.repository;

import com.rallalor.crm.user.common.api.UserApiService;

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
public final class SettingsRepository_MembersInjector implements MembersInjector<SettingsRepository> {
  private final Provider<UserApiService> mApiProvider;

  public SettingsRepository_MembersInjector(Provider<UserApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<SettingsRepository> create(
      javax.inject.Provider<UserApiService> mApiProvider) {
    return new SettingsRepository_MembersInjector(Providers.asDaggerProvider(mApiProvider));
  }

  public static MembersInjector<SettingsRepository> create(
      Provider<UserApiService> mApiProvider) {
    return new SettingsRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(SettingsRepository instance) {
    injectMApi(instance, mApiProvider.get());
  }

  // The annotation records the fully qualified field this method writes. The direct assignment
  // below requires mApi to be accessible from this package.
  @InjectedFieldSignature("com.rallalor.crm.user.module.settings.repository.SettingsRepository.mApi")
  public static void injectMApi(SettingsRepository instance, UserApiService mApi) {
    instance.mApi = mApi;
  }
}
