/*
 * Builds AgreementRepository by passing one UserApiService from its provider to the constructor on
 * each get(). The Singleton scope metadata tells the component to keep a single instance per
 * component. This factory itself caches nothing, so every direct get() creates a new repository.
 */
package com.rallalor.crm.user.module.login.repository;

import com.rallalor.crm.user.common.api.UserApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AgreementRepository_Factory implements Factory<AgreementRepository> {
  private final Provider<UserApiService> userApiServiceProvider;

  public AgreementRepository_Factory(Provider<UserApiService> userApiServiceProvider) {
    this.userApiServiceProvider = userApiServiceProvider;
  }

  @Override
  public AgreementRepository get() {
    return newInstance(userApiServiceProvider.get());
  }

  public static AgreementRepository_Factory create(
      javax.inject.Provider<UserApiService> userApiServiceProvider) {
    return new AgreementRepository_Factory(Providers.asDaggerProvider(userApiServiceProvider));
  }

  public static AgreementRepository_Factory create(
      Provider<UserApiService> userApiServiceProvider) {
    return new AgreementRepository_Factory(userApiServiceProvider);
  }

  /**
   * No field injection follows this call, unlike LoginRepository_Factory, so the constructor
   * argument is the repository's only injected dependency.
   */
  public static AgreementRepository newInstance(UserApiService userApiService) {
    return new AgreementRepository(userApiService);
  }
}
