/*
 * Creates SubordinateMerchantViewModel objects, passing the constructor a MerchantRepository
 * fetched from the held provider on each get. newInstance is the plain constructor call and needs
 * no provider. One create overload wraps a javax.inject provider with Providers.asDaggerProvider,
 * and the other takes a Dagger provider unchanged.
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
public final class SubordinateMerchantViewModel_Factory implements Factory<SubordinateMerchantViewModel> {
  private final Provider<MerchantRepository> repositoryProvider;

  public SubordinateMerchantViewModel_Factory(Provider<MerchantRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubordinateMerchantViewModel get() {
    // Every call yields a new view model. Whether the repository is shared between them depends on
    // the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static SubordinateMerchantViewModel_Factory create(
      javax.inject.Provider<MerchantRepository> repositoryProvider) {
    return new SubordinateMerchantViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SubordinateMerchantViewModel_Factory create(
      Provider<MerchantRepository> repositoryProvider) {
    return new SubordinateMerchantViewModel_Factory(repositoryProvider);
  }

  public static SubordinateMerchantViewModel newInstance(MerchantRepository repository) {
    return new SubordinateMerchantViewModel(repository);
  }
}
