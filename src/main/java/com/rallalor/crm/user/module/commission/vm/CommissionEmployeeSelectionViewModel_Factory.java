/*
 * Creates CommissionEmployeeSelectionViewModel instances by constructor injection from a
 * CommissionMerchantRepository. get obtains a repository from the stored provider and passes it to
 * newInstance, which invokes the constructor. No fields are injected afterwards. The two create
 * overloads build the same factory; a javax.inject provider is adapted by
 * Providers.asDaggerProvider first.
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
public final class CommissionEmployeeSelectionViewModel_Factory implements Factory<CommissionEmployeeSelectionViewModel> {
  private final Provider<CommissionMerchantRepository> repositoryProvider;

  public CommissionEmployeeSelectionViewModel_Factory(
      Provider<CommissionMerchantRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommissionEmployeeSelectionViewModel get() {
    // The repository is requested on every call, so whether it is shared with
    // CommissionMerchantViewModel depends only on the provider's scoping.
    return newInstance(repositoryProvider.get());
  }

  public static CommissionEmployeeSelectionViewModel_Factory create(
      javax.inject.Provider<CommissionMerchantRepository> repositoryProvider) {
    return new CommissionEmployeeSelectionViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CommissionEmployeeSelectionViewModel_Factory create(
      Provider<CommissionMerchantRepository> repositoryProvider) {
    return new CommissionEmployeeSelectionViewModel_Factory(repositoryProvider);
  }

  // Lets a caller that already holds a merchant repository build the view model without creating a
  // factory.
  public static CommissionEmployeeSelectionViewModel newInstance(
      CommissionMerchantRepository repository) {
    return new CommissionEmployeeSelectionViewModel(repository);
  }
}
