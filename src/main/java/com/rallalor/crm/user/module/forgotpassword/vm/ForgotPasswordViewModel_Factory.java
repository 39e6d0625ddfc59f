/*
 * Creates ForgotPasswordViewModel objects by constructor injection: get() asks the repository
 * provider for a ForgotPasswordRepository and passes it to the view model's constructor through
 * newInstance. The two create overloads accept either a Dagger provider or a javax.inject
 * provider, converting the latter, so callers holding either kind end up with the same factory.
 */
package com.rallalor.crm.user.module.forgotpassword.vm;

import com.rallalor.crm.user.module.forgotpassword.repository.ForgotPasswordRepository;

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
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<ForgotPasswordRepository> repositoryProvider;

  public ForgotPasswordViewModel_Factory(Provider<ForgotPasswordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Each call constructs a new view model around whatever repository the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      javax.inject.Provider<ForgotPasswordRepository> repositoryProvider) {
    return new ForgotPasswordViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<ForgotPasswordRepository> repositoryProvider) {
    return new ForgotPasswordViewModel_Factory(repositoryProvider);
  }

  public static ForgotPasswordViewModel newInstance(ForgotPasswordRepository repository) {
    return new ForgotPasswordViewModel(repository);
  }
}
