/*
 * Builds CodeLoginRepository objects for Dagger. get() first constructs the repository with its
 * no-argument constructor. It then fills the api field from the held UserApiService provider
 * through the members injector, so each call yields a new repository with its field set. The two
 * create overloads differ only in whether the provider must first be adapted from the javax.inject
 * type.
 */
package com.rallalor.crm.user.module.codelogin.repository;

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
public final class CodeLoginRepository_Factory implements Factory<CodeLoginRepository> {
  private final Provider<UserApiService> apiProvider;

  public CodeLoginRepository_Factory(Provider<UserApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CodeLoginRepository get() {
    CodeLoginRepository instance = newInstance();
    // Field injection happens after construction, so a repository taken straight from
    // newInstance() still has no api service.
    CodeLoginRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static CodeLoginRepository_Factory create(javax.inject.Provider<UserApiService> apiProvider) {
    return new CodeLoginRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static CodeLoginRepository_Factory create(Provider<UserApiService> apiProvider) {
    return new CodeLoginRepository_Factory(apiProvider);
  }

  public static CodeLoginRepository newInstance() {
    return new CodeLoginRepository();
  }
}
