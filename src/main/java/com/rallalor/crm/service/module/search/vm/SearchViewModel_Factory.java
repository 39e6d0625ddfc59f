/*
 * Dagger factory that builds a SearchViewModel from a SearchRepository taken from the repository
 * provider. get queries the provider once for every ViewModel it creates and delegates to
 * newInstance, which is the plain constructor call.
 */
package com.rallalor.crm.service.module.search.vm;

import com.rallalor.crm.service.module.search.repository.SearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
   private final Provider<SearchRepository> repositoryProvider;

   public SearchViewModel_Factory(Provider<SearchRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public SearchViewModel get() {
      return newInstance(this.repositoryProvider.get());
   }

   /**
    * Wraps a javax.inject Provider so callers holding either provider type get the same factory.
    */
   public static SearchViewModel_Factory create(javax.inject.Provider<SearchRepository> repositoryProvider) {
      return new SearchViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
   }

   public static SearchViewModel_Factory create(Provider<SearchRepository> repositoryProvider) {
      return new SearchViewModel_Factory(repositoryProvider);
   }

   /**
    * Usable without a provider when a repository is already at hand.
    */
   public static SearchViewModel newInstance(SearchRepository repository) {
      return new SearchViewModel(repository);
   }
}
