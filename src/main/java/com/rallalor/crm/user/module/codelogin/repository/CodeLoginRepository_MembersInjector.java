/*
 * Fills the api field of an existing CodeLoginRepository. injectMembers asks the held provider for
 * a UserApiService on each call and hands it to the static injectApi. The repository factory also
 * calls injectApi directly, right after it constructs an instance. The create overloads accept
 * either a Dagger provider or a javax.inject provider, and adapt the latter.
 */
package com.rallalor.crm.user.module.codelogin.repository;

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
public final class CodeLoginRepository_MembersInjector implements MembersInjector<CodeLoginRepository> {
  private final Provider<UserApiService> apiProvider;

  public CodeLoginRepository_MembersInjector(Provider<UserApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CodeLoginRepository> create(
      Provider<UserApiService> apiProvider) {
    return new CodeLoginRepository_MembersInjector(apiProvider);
  }

  public static MembersInjector<CodeLoginRepository> create(
      javax.inject.Provider<UserApiService> apiProvider) {
    return new CodeLoginRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  @Override
  public void injectMembers(CodeLoginRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  @InjectedFieldSignature("com.rallalor.crm.user.module.codelogin.repository.CodeLoginRepository.api")
  public static void injectApi(CodeLoginRepository instance, UserApiService api) {
    // Assigns the field directly, so the api field must stay visible to this package; calling this
    // again simply replaces the earlier service.
    instance.api = api;
  }
}
