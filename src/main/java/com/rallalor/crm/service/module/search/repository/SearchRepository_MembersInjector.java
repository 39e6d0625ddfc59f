/*
 * Sets the api field of an existing SearchRepository from a ServiceApiService provider.
 * injectMembers queries the provider on every call, while the static injectApi is also called
 * directly by SearchRepository_Factory right after construction.
 */
package com.rallalor.crm.service.module.search.repository;

import com.rallalor.crm.service.common.api.ServiceApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SearchRepository_MembersInjector implements MembersInjector<SearchRepository> {
   private final Provider<ServiceApiService> apiProvider;

   public SearchRepository_MembersInjector(Provider<ServiceApiService> apiProvider) {
      this.apiProvider = apiProvider;
   }

   public static MembersInjector<SearchRepository> create(Provider<ServiceApiService> apiProvider) {
      return new SearchRepository_MembersInjector(apiProvider);
   }

   /**
    * Adapts a javax.inject Provider to Dagger's Provider type before building the injector.
    */
   public static MembersInjector<SearchRepository> create(javax.inject.Provider<ServiceApiService> apiProvider) {
      return new SearchRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
   }

   @Override
   public void injectMembers(SearchRepository instance) {
      injectApi(instance, this.apiProvider.get());
   }

   @InjectedFieldSignature("com.rallalor.crm.service.module.search.repository.SearchRepository.api")
   public static void injectApi(SearchRepository instance, ServiceApiService api) {
      instance.api = api;
   }
}
