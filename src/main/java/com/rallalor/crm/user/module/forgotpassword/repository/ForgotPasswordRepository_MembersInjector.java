/*
 * Fills the api field of an already constructed ForgotPasswordRepository with a UserApiService.
 * injectMembers pulls a service from the stored provider and hands it to the static injectApi,
 * which the repository factory also calls directly with its own provider's value.
 */
package com.rallalor.crm.user.module.forgotpassword.repository;

import com.rallalor.crm.user.common.api.UserApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForgotPasswordRepository_MembersInjector implements MembersInjector<ForgotPasswordRepository> {
  private final Provider<UserApiService> apiProvider;

  public ForgotPasswordRepository_MembersInjector(Provider<UserApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ForgotPasswordRepository> create(
      Provider<UserApiService> apiProvider) {
    return new ForgotPasswordRepository_MembersInjector(apiProvider);
  }

  public static MembersInjector<ForgotPasswordRepository> create(
      javax.inject.Provider<UserApiService> apiProvider) {
    return new ForgotPasswordRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  @Override
  public void injectMembers(ForgotPasswordRepository instance) {
    // Calls provider.get() again on every injection, so whether repositories share one service
    // depends on how that provider is scoped.
    injectApi(instance, apiProvider.get());
  }

  // The annotation records which field is written. injectApi assigns the field directly from
  // another class, so api must not be private.
  @InjectedFieldSignature("com.rallalor.crm.user.module.forgotpassword.repository.ForgotPasswordRepository.api")
  public static void injectApi(ForgotPasswordRepository instance, UserApiService api) {
    instance.api = api;
  }
}
