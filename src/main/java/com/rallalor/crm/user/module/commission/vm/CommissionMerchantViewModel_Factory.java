/*
 * Creates CommissionMerchantViewModel instances through constructor injection. get obtains a
 * CommissionMerchantRepository from the stored provider and passes it to newInstance, which calls
 * the constructor. No fields are set after construction. Both create overloads produce the same
 * factory; a javax.inject provider is first wrapped by Providers.asDaggerProvider.
 */
package com.rallalor.crm.user.module.commission.vm;

import com.rallalor.crm.user.module.commission.repository.CommissionMerchantRepository;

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
    "rawtypes"
})
public final class CommissionMerchantViewModel_Factory implements Factory<CommissionMerchantViewModel> {
  private final Provider<CommissionMerchantRepository> repositoryProvider;

  public CommissionMerchantViewModel_Factory(
      Provider<CommissionMerchantRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommissionMerchantViewModel get() {
    // A repository is requested on each call, so sharing it with other view models depends only on
    // the provider's scoping.
    return newInstance(repositoryProvider.get());
  }

  public static CommissionMerchantViewModel_Factory create(
      javax.inject.Provider<CommissionMerchantRepository> repositoryProvider) {
    return new CommissionMerchantViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CommissionMerchantViewModel_Factory create(
      Provider<CommissionMerchantRepository> repositoryProvider) {
    return new CommissionMerchantViewModel_Factory(repositoryProvider);
  }

  // Builds the view model directly from a repository, without needing a factory instance.
  public static CommissionMerchantViewModel newInstance(CommissionMerchantRepository repository) {
    return new CommissionMerchantViewModel(repository);
  }
}
