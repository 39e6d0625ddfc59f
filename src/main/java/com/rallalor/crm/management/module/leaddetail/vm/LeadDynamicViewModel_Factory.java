/*
 * Creates LeadDynamicViewModel instances by constructor injection. get() takes a
 * LeadDynamicRepository from repositoryProvider and passes it to newInstance, which calls the
 * one-argument constructor, so every get() call returns a fresh view model. The two create
 * overloads build the same factory; the javax.inject one first wraps its provider.
 */
package com.rallalor.crm.management.module.leaddetail.vm;

import com.rallalor.crm.management.module.leaddetail.repository.LeadDynamicRepository;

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
public final class LeadDynamicViewModel_Factory implements Factory<LeadDynamicViewModel> {
  private final Provider<LeadDynamicRepository> repositoryProvider;

  public LeadDynamicViewModel_Factory(Provider<LeadDynamicRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LeadDynamicViewModel get() {
    // The repository is fetched before construction, so an exception thrown by the provider means
    // no view model is created.
    return newInstance(repositoryProvider.get());
  }

  public static LeadDynamicViewModel_Factory create(
      Provider<LeadDynamicRepository> repositoryProvider) {
    return new LeadDynamicViewModel_Factory(repositoryProvider);
  }

  public static LeadDynamicViewModel_Factory create(
      javax.inject.Provider<LeadDynamicRepository> repositoryProvider) {
    return new LeadDynamicViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  // Lets a caller that already holds a repository build the view model without a provider.
  public static LeadDynamicViewModel newInstance(LeadDynamicRepository repository) {
    return new LeadDynamicViewModel(repository);
  }
}
