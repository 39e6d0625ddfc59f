/*
 * Creates MerchantShareViewModel objects by passing the constructor a MerchantRepository fetched
 * from the held provider. newInstance is the plain constructor call and can be used without any
 * provider. One create overload wraps a javax.inject provider with Providers.asDaggerProvider, and
 * the other takes a Dagger provider unchanged.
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
public final class MerchantShareViewModel_Factory implements Factory<MerchantShareViewModel> {
  private final Provider<MerchantRepository> repositoryProvider;

  public MerchantShareViewModel_Factory(Provider<MerchantRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MerchantShareViewModel get() {
    // Each call builds a new view model. Whether they share one repository depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static MerchantShareViewModel_Factory create(
      javax.inject.Provider<MerchantRepository> repositoryProvider) {
    return new MerchantShareViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static MerchantShareViewModel_Factory create(
      Provider<MerchantRepository> repositoryProvider) {
    return new MerchantShareViewModel_Factory(repositoryProvider);
  }

  public static MerchantShareViewModel newInstance(MerchantRepository repository) {
    return new MerchantShareViewModel(repository);
  }
}
