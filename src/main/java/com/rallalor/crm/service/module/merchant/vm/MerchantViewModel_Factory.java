/*
 * Creates MerchantViewModel objects, handing each new one a MerchantRepository taken from the held
 * provider. newInstance is the bare constructor call. The create overloads accept either a
 * javax.inject provider, wrapped with Providers.asDaggerProvider, or a Dagger provider used
 * unchanged.
 */
package com.rallalor.crm.service.module.merchant.vm;

import com.rallalor.crm.service.module.merchant.repository.MerchantRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MerchantViewModel_Factory implements Factory<MerchantViewModel> {
  private final Provider<MerchantRepository> repositoryProvider;

  public MerchantViewModel_Factory(Provider<MerchantRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MerchantViewModel get() {
    // A new view model is built on each call. Sharing of the repository is up to the provider's
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static MerchantViewModel_Factory create(
      javax.inject.Provider<MerchantRepository> repositoryProvider) {
    return new MerchantViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static MerchantViewModel_Factory create(Provider<MerchantRepository> repositoryProvider) {
    return new MerchantViewModel_Factory(repositoryProvider);
  }

  public static MerchantViewModel newInstance(MerchantRepository repository) {
    return new MerchantViewModel(repository);
  }
}
