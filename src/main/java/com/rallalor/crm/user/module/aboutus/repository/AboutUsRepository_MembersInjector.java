/*
 * Fills the mApi field of an existing AboutUsRepository. injectMembers pulls a UserApiService from
 * the stored provider and hands it to the static injectMApi. The repository factory also calls
 * injectMApi directly, right after construction.
 */
package com.rallalor.crm.user.module.aboutus.repository;

import com.rallalor.crm.user.common.api.UserApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AboutUsRepository_MembersInjector implements MembersInjector<AboutUsRepository> {
  private final Provider<UserApiService> mApiProvider;

  public AboutUsRepository_MembersInjector(Provider<UserApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<AboutUsRepository> create(Provider<UserApiService> mApiProvider) {
    return new AboutUsRepository_MembersInjector(mApiProvider);
  }

  /**
   * Wraps a javax.inject provider into Dagger's Provider type before storing it.
   */
  public static MembersInjector<AboutUsRepository> create(javax.inject.Provider<UserApiService> mApiProvider) {
    return new AboutUsRepository_MembersInjector(Providers.asDaggerProvider(mApiProvider));
  }

  @Override
  public void injectMembers(AboutUsRepository instance) {
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Writes the field directly, replacing any previous value; the annotation records which field it
   * targets.
   */
  @InjectedFieldSignature("com.rallalor.crm.user.module.aboutus.repository.AboutUsRepository.mApi")
  public static void injectMApi(AboutUsRepository instance, UserApiService mApi) {
    instance.mApi = mApi;
  }
}
