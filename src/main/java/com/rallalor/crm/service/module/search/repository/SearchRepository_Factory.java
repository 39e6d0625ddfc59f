/*
 * Dagger factory that builds a SearchRepository with its no-argument constructor and then sets its
 * api field from the ServiceApiService provider, so each get call constructs a new instance.
 */
package com.rallalor.crm.service.module.search.repository;

import com.rallalor.crm.service.common.api.ServiceApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchRepository_Factory implements Factory<SearchRepository> {
   private final Provider<ServiceApiService> apiProvider;

   public SearchRepository_Factory(Provider<ServiceApiService> apiProvider) {
      this.apiProvider = apiProvider;
   }

   @Override
   public SearchRepository get() {
      SearchRepository instance = newInstance();
      // The field is set only after construction, so api is still unset while SearchRepository's
      // constructor runs.
      SearchRepository_MembersInjector.injectApi(instance, this.apiProvider.get());
      return instance;
   }

   /**
    * Adapts a javax.inject Provider to Dagger's Provider type; both overloads end in the same
    * constructor.
    */
   public static SearchRepository_Factory create(javax.inject.Provider<ServiceApiService> apiProvider) {
      return new SearchRepository_Factory(Providers.asDaggerProvider(apiProvider));
   }

   public static SearchRepository_Factory create(Provider<ServiceApiService> apiProvider) {
      return new SearchRepository_Factory(apiProvider);
   }

   public static SearchRepository newInstance() {
      return new SearchRepository();
   }
}
