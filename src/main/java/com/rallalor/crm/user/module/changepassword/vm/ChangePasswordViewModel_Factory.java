/*
 * Creates ChangePasswordViewModel instances for Dagger by passing a repository from the stored
 * provider to the view model's constructor. Unlike the repository factory, there is no separate
 * field-injection step: the dependency arrives through the constructor.
 */
package com.rallalor.crm.user.module.changepassword.vm;

import com.rallalor.crm.user.module.changepassword.repository.ChangePasswordRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<ChangePasswordRepository> repositoryProvider;

  public ChangePasswordViewModel_Factory(Provider<ChangePasswordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Each call asks the provider for a repository, so every new view model receives whatever
    // instance that provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<ChangePasswordRepository> repositoryProvider) {
    return new ChangePasswordViewModel_Factory(repositoryProvider);
  }

  public static ChangePasswordViewModel_Factory create(
      javax.inject.Provider<ChangePasswordRepository> repositoryProvider) {
    // Adapts a javax.inject provider to Dagger's Provider, so both create overloads lead to the
    // same constructor.
    return new ChangePasswordViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ChangePasswordViewModel newInstance(ChangePasswordRepository repository) {
    return new ChangePasswordViewModel(repository);
  }
}
