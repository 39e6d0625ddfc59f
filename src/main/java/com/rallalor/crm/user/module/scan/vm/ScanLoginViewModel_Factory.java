/*
 * Builds ScanLoginViewModel instances for Dagger. The factory holds a ScanLoginRepository
 * provider, and each get() asks it for a repository and hands that to newInstance, which calls the
 * view model's constructor. The two create overloads differ only in the Provider type they accept:
 * a javax.inject provider is first wrapped into Dagger's own Provider.
 */
package com.rallalor.crm.user.module.scan.vm;

import com.rallalor.crm.user.module.scan.repository.ScanLoginRepository;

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
public final class ScanLoginViewModel_Factory implements Factory<ScanLoginViewModel> {
  // Queried once per get() call; whether successive view models share one repository depends on
  // how the repository binding is scoped, not on this factory.
  private final Provider<ScanLoginRepository> repositoryProvider;

  public ScanLoginViewModel_Factory(Provider<ScanLoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScanLoginViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ScanLoginViewModel_Factory create(
      javax.inject.Provider<ScanLoginRepository> repositoryProvider) {
    return new ScanLoginViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ScanLoginViewModel_Factory create(Provider<ScanLoginRepository> repositoryProvider) {
    return new ScanLoginViewModel_Factory(repositoryProvider);
  }

  public static ScanLoginViewModel newInstance(ScanLoginRepository repository) {
    return new ScanLoginViewModel(repository);
  }
}
