/*
 * Builds LoginViewModel instances for Dagger. The factory holds a provider of LoginRepository.
 * Each get() call asks that provider for a repository and hands it to newInstance, so every call
 * yields a new view model. The two create overloads accept either a javax.inject provider, which
 * is adapted first, or a Dagger provider as is.
 */
package com.rallalor.crm.user.module.login.vm;

import com.rallalor.crm.user.module.login.repository.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginRepository> repositoryProvider;

  public LoginViewModel_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoginViewModel_Factory create(
      javax.inject.Provider<LoginRepository> repositoryProvider) {
    // The javax.inject provider is wrapped so the constructor only ever deals with Dagger's own
    // Provider type.
    return new LoginViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static LoginViewModel_Factory create(Provider<LoginRepository> repositoryProvider) {
    return new LoginViewModel_Factory(repositoryProvider);
  }

  public static LoginViewModel newInstance(LoginRepository repository) {
    return new LoginViewModel(repository);
  }
}
