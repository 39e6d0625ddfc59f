/*
 * Creates LeadDetailViewModel instances by constructor injection: get() takes a
 * LeadDetailRepository from repositoryProvider and hands it to newInstance, which calls the
 * one-argument constructor. Each get() call builds a new view model. Both create overloads produce
 * the same factory; the javax.inject one first wraps its provider.
 */
package com.rallalor.crm.management.module.leaddetail.vm;

import com.rallalor.crm.management.module.leaddetail.repository.LeadDetailRepository;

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
public final class LeadDetailViewModel_Factory implements Factory<LeadDetailViewModel> {
  private final Provider<LeadDetailRepository> repositoryProvider;

  public LeadDetailViewModel_Factory(Provider<LeadDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LeadDetailViewModel get() {
    // The repository is taken from the provider anew on every call rather than cached in this
    // factory.
    return newInstance(repositoryProvider.get());
  }

  public static LeadDetailViewModel_Factory create(
      Provider<LeadDetailRepository> repositoryProvider) {
    return new LeadDetailViewModel_Factory(repositoryProvider);
  }

  public static LeadDetailViewModel_Factory create(
      javax.inject.Provider<LeadDetailRepository> repositoryProvider) {
    return new LeadDetailViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  // Lets a caller that already holds a repository construct the view model directly.
  public static LeadDetailViewModel newInstance(LeadDetailRepository repository) {
    return new LeadDetailViewModel(repository);
  }
}
