/*
 * Builds LockClientViewModel objects by constructor injection. get() fetches a
 * LockClientRepository from repositoryProvider and passes it to newInstance, which invokes the
 * one-argument constructor. No field injection follows. Since every get() asks the provider again,
 * whether view models share a repository depends on the provider given to create, in either its
 * javax.inject or its Dagger form.
 */
package com.rallalor.crm.management.module.editclient.vm;

import com.rallalor.crm.management.module.editclient.repository.LockClientRepository;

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
public final class LockClientViewModel_Factory implements Factory<LockClientViewModel> {
  private final Provider<LockClientRepository> repositoryProvider;

  public LockClientViewModel_Factory(Provider<LockClientRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Nothing is cached, so every call returns a newly built view model.
  @Override
  public LockClientViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LockClientViewModel_Factory create(
      javax.inject.Provider<LockClientRepository> repositoryProvider) {
    return new LockClientViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static LockClientViewModel_Factory create(
      Provider<LockClientRepository> repositoryProvider) {
    return new LockClientViewModel_Factory(repositoryProvider);
  }

  public static LockClientViewModel newInstance(LockClientRepository repository) {
    return new LockClientViewModel(repository);
  }
}
