/*
 * Creates SearchViewModel instances by constructor injection. get() asks the repository provider
 * for a SearchRepository and passes it to newInstance, which calls the one-argument constructor.
 * There is no field injection step, so the view model is complete once constructed.
 */
package com.rallalor.crm.management.module.search.vm;

import com.rallalor.crm.management.module.search.repository.SearchRepository;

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
    "rawtypes"
})
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchRepository> repositoryProvider;

  public SearchViewModel_Factory(Provider<SearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // A repository is requested on every get(), so whether view models share one depends on the
    // scoping of repositoryProvider.
    return newInstance(repositoryProvider.get());
  }

  public static SearchViewModel_Factory create(
      javax.inject.Provider<SearchRepository> repositoryProvider) {
    return new SearchViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SearchViewModel_Factory create(Provider<SearchRepository> repositoryProvider) {
    return new SearchViewModel_Factory(repositoryProvider);
  }

  public static SearchViewModel newInstance(SearchRepository repository) {
    return new SearchViewModel(repository);
  }
}
