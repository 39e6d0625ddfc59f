/*
 * Fills the api field of an InviteCodeRepository. injectMembers fetches a ServiceApiService from
 * the stored provider and passes it to the static injectApi, which InviteCodeRepository_Factory
 * also calls directly right after constructing a repository. The create overloads accept either a
 * Dagger provider or a javax provider; the javax one is adapted before it is stored.
 */
package com.rallalor.crm.service.module.invite.repository;

import com.rallalor.crm.service.common.api.ServiceApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InviteCodeRepository_MembersInjector implements MembersInjector<InviteCodeRepository> {
  private final Provider<ServiceApiService> apiProvider;

  public InviteCodeRepository_MembersInjector(Provider<ServiceApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(InviteCodeRepository instance) {
    // The provider is queried on every call, so whether repositories share one service instance
    // depends on that provider.
    injectApi(instance, apiProvider.get());
  }

  public static MembersInjector<InviteCodeRepository> create(
      Provider<ServiceApiService> apiProvider) {
    return new InviteCodeRepository_MembersInjector(apiProvider);
  }

  public static MembersInjector<InviteCodeRepository> create(
      javax.inject.Provider<ServiceApiService> apiProvider) {
    return new InviteCodeRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  /**
   * Assigns the field directly, so api must stay accessible from this package; the annotation
   * records which field this method sets.
   */
  @InjectedFieldSignature("com.rallalor.crm.service.module.invite.repository.InviteCodeRepository.api")
  public static void injectApi(InviteCodeRepository instance, ServiceApiService api) {
    instance.api = api;
  }
}
