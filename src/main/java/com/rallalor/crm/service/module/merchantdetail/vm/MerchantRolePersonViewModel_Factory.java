/*
 * Builds MerchantRolePersonViewModel by constructor injection with a MerchantRolePersonRepository.
 * The repository is fetched from the held provider inside get(), so it is resolved each time a
 * view model is made rather than when the factory is created. Because the role-person repository
 * factory keeps no instance, each fresh resolution through it yields its own repository.
 */
package com.rallalor.crm.service.module.merchantdetail.vm;

import com.rallalor.crm.service.module.merchantdetail.repository.MerchantRolePersonRepository;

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
public final class MerchantRolePersonViewModel_Factory implements Factory<MerchantRolePersonViewModel> {
  // Supplies the repository, read once per get() call.
  private final Provider<MerchantRolePersonRepository> repositoryProvider;

  public MerchantRolePersonViewModel_Factory(
      Provider<MerchantRolePersonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MerchantRolePersonViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MerchantRolePersonViewModel_Factory create(
      javax.inject.Provider<MerchantRolePersonRepository> repositoryProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type before building the factory.
    return new MerchantRolePersonViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static MerchantRolePersonViewModel_Factory create(
      Provider<MerchantRolePersonRepository> repositoryProvider) {
    return new MerchantRolePersonViewModel_Factory(repositoryProvider);
  }

  // Lets a caller that already holds a repository create the view model directly, bypassing any
  // provider.
  public static MerchantRolePersonViewModel newInstance(
      MerchantRolePersonRepository repository) {
    return new MerchantRolePersonViewModel(repository);
  }
}
