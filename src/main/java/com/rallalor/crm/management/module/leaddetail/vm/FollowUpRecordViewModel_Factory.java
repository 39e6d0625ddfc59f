/*
 * Creates FollowUpRecordViewModel instances by constructor injection. get() takes a
 * FollowUpRecordRepository from repositoryProvider and passes it to newInstance, which calls the
 * one-argument constructor, so every get() call returns a fresh view model. The two create
 * overloads build the same factory; the javax.inject one first wraps its provider.
 */
package com.rallalor.crm.management.module.leaddetail.vm;

import com.rallalor.crm.management.module.leaddetail.repository.FollowUpRecordRepository;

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
public final class FollowUpRecordViewModel_Factory implements Factory<FollowUpRecordViewModel> {
  private final Provider<FollowUpRecordRepository> repositoryProvider;

  public FollowUpRecordViewModel_Factory(Provider<FollowUpRecordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FollowUpRecordViewModel get() {
    // The repository is requested before the view model exists, so an exception thrown by the
    // provider means no view model is created.
    return newInstance(repositoryProvider.get());
  }

  public static FollowUpRecordViewModel_Factory create(
      Provider<FollowUpRecordRepository> repositoryProvider) {
    return new FollowUpRecordViewModel_Factory(repositoryProvider);
  }

  public static FollowUpRecordViewModel_Factory create(
      javax.inject.Provider<FollowUpRecordRepository> repositoryProvider) {
    return new FollowUpRecordViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  // Lets a caller that already holds a repository build the view model without a provider.
  public static FollowUpRecordViewModel newInstance(FollowUpRecordRepository repository) {
    return new FollowUpRecordViewModel(repository);
  }
}
