/*
 * Builds ChangePasswordRepository instances for Dagger. get first constructs the object with its
 * no-argument constructor, then assigns its api field from the provider. The repository is
 * complete only after both steps.
 */
package com.rallalor.crm.user.module.changepassword.repository;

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
public final class ChangePasswordRepository_Factory implements Factory<ChangePasswordRepository> {
  private final Provider<UserApiService> apiProvider;

  public ChangePasswordRepository_Factory(Provider<UserApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ChangePasswordRepository get() {
    ChangePasswordRepository instance = newInstance();
    // Field injection must follow construction. newInstance alone returns a repository whose api
    // field is still unset.
    ChangePasswordRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static ChangePasswordRepository_Factory create(Provider<UserApiService> apiProvider) {
    return new ChangePasswordRepository_Factory(apiProvider);
  }

  /**
   * Overload for plain javax.inject providers. The provider is adapted to Dagger's Provider type
   * before it is stored.
   */
  public static ChangePasswordRepository_Factory create(
      javax.inject.Provider<UserApiService> apiProvider) {
    return new ChangePasswordRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static ChangePasswordRepository newInstance() {
    return new ChangePasswordRepository();
  }
}
