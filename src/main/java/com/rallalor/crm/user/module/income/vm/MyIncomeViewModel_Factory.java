/*
 * Supplies MyIncomeViewModel instances by asking repositoryProvider for a MyIncomeRepository on
 * every get() and passing it to the constructor. No scope is declared here, and
 * MyIncomeRepository_Factory declares none either. So unless the component binds the repository
 * differently, each view model gets its own repository.
 */
package com.rallalor.crm.user.module.income.vm;

import com.rallalor.crm.user.module.income.repository.MyIncomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyIncomeViewModel_Factory implements Factory<MyIncomeViewModel> {
  private final Provider<MyIncomeRepository> repositoryProvider;

  public MyIncomeViewModel_Factory(Provider<MyIncomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyIncomeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MyIncomeViewModel_Factory create(
      javax.inject.Provider<MyIncomeRepository> repositoryProvider) {
    return new MyIncomeViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static MyIncomeViewModel_Factory create(
      Provider<MyIncomeRepository> repositoryProvider) {
    return new MyIncomeViewModel_Factory(repositoryProvider);
  }

  /**
   * Only the constructor is called, with no field injection afterward, unlike
   * MyIncomeRepository_Factory.
   */
  public static MyIncomeViewModel newInstance(MyIncomeRepository repository) {
    return new MyIncomeViewModel(repository);
  }
}
