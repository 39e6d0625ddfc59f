/*
 * Creates MerchantDetailViewModel by handing a MerchantDetailRepository to its constructor. get()
 * asks the held provider for the repository each time it runs, so the dependency is resolved per
 * view model rather than when the factory is made. The static newInstance lets a caller that
 * already has a repository build the view model without a provider.
 */
package com.rallalor.crm.service.module.merchantdetail.vm;

import com.rallalor.crm.service.module.merchantdetail.repository.MerchantDetailRepository;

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
public final class MerchantDetailViewModel_Factory implements Factory<MerchantDetailViewModel> {
  // Source of the repository, queried on every get() call.
  private final Provider<MerchantDetailRepository> repositoryProvider;

  public MerchantDetailViewModel_Factory(Provider<MerchantDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MerchantDetailViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MerchantDetailViewModel_Factory create(
      javax.inject.Provider<MerchantDetailRepository> repositoryProvider) {
    // Converts a javax.inject provider to Dagger's Provider type before constructing the factory.
    return new MerchantDetailViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static MerchantDetailViewModel_Factory create(
      Provider<MerchantDetailRepository> repositoryProvider) {
    return new MerchantDetailViewModel_Factory(repositoryProvider);
  }

  public static MerchantDetailViewModel newInstance(MerchantDetailRepository repository) {
    return new MerchantDetailViewModel(repository);
  }
}
