/*
 * Builds ForgotPasswordRepository objects for Dagger: each get() creates a new repository with its
 * no-argument constructor, then fills its api field from the UserApiService provider through the
 * members injector.
 */
package com.rallalor.crm.user.module.forgotpassword.repository;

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
public final class ForgotPasswordRepository_Factory implements Factory<ForgotPasswordRepository> {
  private final Provider<UserApiService> apiProvider;

  public ForgotPasswordRepository_Factory(Provider<UserApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ForgotPasswordRepository get() {
    ForgotPasswordRepository instance = newInstance();
    // The repository takes no constructor arguments, so field injection must follow construction;
    // without this call api is never assigned here.
    ForgotPasswordRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static ForgotPasswordRepository_Factory create(
      javax.inject.Provider<UserApiService> apiProvider) {
    // Wraps a javax.inject provider so that both provider kinds reach the same constructor.
    return new ForgotPasswordRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static ForgotPasswordRepository_Factory create(Provider<UserApiService> apiProvider) {
    return new ForgotPasswordRepository_Factory(apiProvider);
  }

  public static ForgotPasswordRepository newInstance() {
    return new ForgotPasswordRepository();
  }
}
