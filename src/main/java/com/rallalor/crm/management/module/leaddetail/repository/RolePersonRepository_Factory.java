/*
 * Builds RolePersonRepository instances in two steps: get() calls the no-argument constructor
 * through newInstance, then fills the api field through
 * RolePersonRepository_MembersInjector.injectApi with a value taken from apiProvider. The two
 * create overloads build the same factory. The javax.inject overload first wraps its provider into
 * Dagger's Provider type.
 */
package com.rallalor.crm.management.module.leaddetail.repository;

import com.rallalor.crm.management.common.api.ManagementApiService;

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
    "KotlinInternalInJava",
    "cast"
})
public final class RolePersonRepository_Factory implements Factory<RolePersonRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public RolePersonRepository_Factory(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RolePersonRepository get() {
    RolePersonRepository instance = newInstance();
    // This must run after construction. newInstance alone returns a repository whose api field is
    // still unset, so any caller that skips this step must inject the field itself.
    RolePersonRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static RolePersonRepository_Factory create(Provider<ManagementApiService> apiProvider) {
    return new RolePersonRepository_Factory(apiProvider);
  }

  public static RolePersonRepository_Factory create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    return new RolePersonRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  // Takes no arguments because the repository gets its dependency by field injection, not through
  // its constructor.
  public static RolePersonRepository newInstance() {
    return new RolePersonRepository();
  }
}
