/*
 * Builds WriteFollowUpViewModel by constructor injection: get() pulls a repository from the
 * provider and passes it to newInstance. The create overloads wrap either a javax.inject or a
 * Dagger provider. Because newInstance is static, a caller that already holds a repository can
 * build the view model without a provider.
 */
package com.rallalor.crm.management.module.followup.vm;

import com.rallalor.crm.management.module.followup.repository.WriteFollowUpRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WriteFollowUpViewModel_Factory implements Factory<WriteFollowUpViewModel> {
  private final Provider<WriteFollowUpRepository> repositoryProvider;

  public WriteFollowUpViewModel_Factory(Provider<WriteFollowUpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WriteFollowUpViewModel get() {
    // Each call builds a new view model; whether the repository is shared depends on the
    // repository provider.
    return newInstance(repositoryProvider.get());
  }

  public static WriteFollowUpViewModel_Factory create(
      javax.inject.Provider<WriteFollowUpRepository> repositoryProvider) {
    return new WriteFollowUpViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static WriteFollowUpViewModel_Factory create(
      Provider<WriteFollowUpRepository> repositoryProvider) {
    return new WriteFollowUpViewModel_Factory(repositoryProvider);
  }

  public static WriteFollowUpViewModel newInstance(WriteFollowUpRepository repository) {
    return new WriteFollowUpViewModel(repository);
  }
}
