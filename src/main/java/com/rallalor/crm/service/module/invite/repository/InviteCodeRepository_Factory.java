/*
 * Builds InviteCodeRepository objects for dependency injection. get makes a repository with the
 * no-argument constructor, then sets its api field through InviteCodeRepository_MembersInjector
 * using a service from the provider. One create overload takes a Dagger provider and the other
 * takes a javax provider, which it adapts first. Each get call on this factory builds a new
 * repository; the singleton scope is only recorded in the metadata.
 */
package com.rallalor.crm.service.module.invite.repository;

import com.rallalor.crm.service.common.api.ServiceApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InviteCodeRepository_Factory implements Factory<InviteCodeRepository> {
  private final Provider<ServiceApiService> apiProvider;

  public InviteCodeRepository_Factory(Provider<ServiceApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public InviteCodeRepository get() {
    InviteCodeRepository instance = newInstance();
    // The repository's api field is null from construction until this line sets it from the
    // provider.
    InviteCodeRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static InviteCodeRepository_Factory create(Provider<ServiceApiService> apiProvider) {
    return new InviteCodeRepository_Factory(apiProvider);
  }

  public static InviteCodeRepository_Factory create(
      javax.inject.Provider<ServiceApiService> apiProvider) {
    return new InviteCodeRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static InviteCodeRepository newInstance() {
    return new InviteCodeRepository();
  }
}
