/*
 * Creates EditClientViewModel objects by constructor injection. get() takes an
 * EditClientRepository from repositoryProvider and passes it to newInstance, which calls the
 * one-argument constructor. Unlike the repository factories, there is no separate field-injection
 * step. Each call asks the provider again, so whether view models share a repository depends on
 * the provider given to create.
 */
package com.rallalor.crm.management.module.editclient.vm;

import com.rallalor.crm.management.module.editclient.repository.EditClientRepository;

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
public final class EditClientViewModel_Factory implements Factory<EditClientViewModel> {
  private final Provider<EditClientRepository> repositoryProvider;

  public EditClientViewModel_Factory(Provider<EditClientRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // A new view model is built on every call, because this factory keeps no cached instance.
  @Override
  public EditClientViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static EditClientViewModel_Factory create(
      javax.inject.Provider<EditClientRepository> repositoryProvider) {
    return new EditClientViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static EditClientViewModel_Factory create(
      Provider<EditClientRepository> repositoryProvider) {
    return new EditClientViewModel_Factory(repositoryProvider);
  }

  public static EditClientViewModel newInstance(EditClientRepository repository) {
    return new EditClientViewModel(repository);
  }
}
