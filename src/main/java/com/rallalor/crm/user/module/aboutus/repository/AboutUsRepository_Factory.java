/*
 * Builds AboutUsRepository instances. get constructs one with the no-argument constructor, then
 * sets its mApi field through the members injector using a UserApiService from the provider. Each
 * call therefore yields a new repository with mApi filled.
 */
package com.rallalor.crm.user.module.aboutus.repository;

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
public final class AboutUsRepository_Factory implements Factory<AboutUsRepository> {
  private final Provider<UserApiService> mApiProvider;

  public AboutUsRepository_Factory(Provider<UserApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public AboutUsRepository get() {
    AboutUsRepository instance = newInstance();
    AboutUsRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  /**
   * Adapts a javax.inject provider to Dagger's Provider type; the other create overload takes a
   * Dagger Provider directly.
   */
  public static AboutUsRepository_Factory create(javax.inject.Provider<UserApiService> mApiProvider) {
    return new AboutUsRepository_Factory(Providers.asDaggerProvider(mApiProvider));
  }

  public static AboutUsRepository_Factory create(Provider<UserApiService> mApiProvider) {
    return new AboutUsRepository_Factory(mApiProvider);
  }

  /**
   * Returns a bare repository whose mApi is not yet set; callers must inject it, as get does.
   */
  public static AboutUsRepository newInstance() {
    return new AboutUsRepository();
  }
}
