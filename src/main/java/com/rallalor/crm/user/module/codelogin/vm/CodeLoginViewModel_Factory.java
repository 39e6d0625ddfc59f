/*
 * Supplies CodeLoginViewModel instances to Dagger by constructor injection. get() pulls a
 * CodeLoginRepository from the held provider and passes it to newInstance(). Each call therefore
 * builds a new view model around whatever repository the provider returns at that moment.
 */
package com.rallalor.crm.user.module.codelogin.vm;

import com.rallalor.crm.user.module.codelogin.repository.CodeLoginRepository;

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
    "KotlinInternalInJava"
})
public final class CodeLoginViewModel_Factory implements Factory<CodeLoginViewModel> {
  private final Provider<CodeLoginRepository> repositoryProvider;

  public CodeLoginViewModel_Factory(Provider<CodeLoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CodeLoginViewModel get() {
    // The provider is queried on every get() rather than once at construction, so whether view
    // models share a repository is decided by that provider.
    return newInstance(repositoryProvider.get());
  }

  public static CodeLoginViewModel_Factory create(javax.inject.Provider<CodeLoginRepository> repositoryProvider) {
    return new CodeLoginViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CodeLoginViewModel_Factory create(Provider<CodeLoginRepository> repositoryProvider) {
    return new CodeLoginViewModel_Factory(repositoryProvider);
  }

  public static CodeLoginViewModel newInstance(CodeLoginRepository repository) {
    return new CodeLoginViewModel(repository);
  }
}
