/*
 * Creates PublicPoolViewModel through its constructor. get asks the repository provider for a
 * PublicPoolRepository and passes it to newInstance, which calls the one-argument constructor, so
 * each get yields a new view model. Whether view models share a repository depends on how that
 * provider is bound. The create overloads adapt either a javax.inject or a Dagger provider.
 */
package com.rallalor.crm.management.module.publicpool.vm;

import com.rallalor.crm.management.module.publicpool.repository.PublicPoolRepository;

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
public final class PublicPoolViewModel_Factory implements Factory<PublicPoolViewModel> {
  private final Provider<PublicPoolRepository> repositoryProvider;

  public PublicPoolViewModel_Factory(Provider<PublicPoolRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PublicPoolViewModel get() {
    // The repository is fetched at the moment the view model is built, not when this factory is
    // created.
    return newInstance(repositoryProvider.get());
  }

  public static PublicPoolViewModel_Factory create(
      javax.inject.Provider<PublicPoolRepository> repositoryProvider) {
    return new PublicPoolViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static PublicPoolViewModel_Factory create(
      Provider<PublicPoolRepository> repositoryProvider) {
    return new PublicPoolViewModel_Factory(repositoryProvider);
  }

  public static PublicPoolViewModel newInstance(PublicPoolRepository repository) {
    return new PublicPoolViewModel(repository);
  }
}
