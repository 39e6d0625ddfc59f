/*
 * Dagger factory for AddCollaboratorViewModel that uses constructor injection. get() asks the
 * repository provider for an instance and passes it to newInstance, which calls the one-argument
 * constructor. The empty scope metadata means the ViewModel is unscoped, so each get() builds a
 * new ViewModel, while the repository provider can hand back a ViewModel-scoped instance.
 */
package com.rallalor.crm.management.module.addcollaborator.vm;

import com.rallalor.crm.management.module.addcollaborator.repository.AddCollaboratorRepository;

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
public final class AddCollaboratorViewModel_Factory implements Factory<AddCollaboratorViewModel> {
  private final Provider<AddCollaboratorRepository> repositoryProvider;

  public AddCollaboratorViewModel_Factory(Provider<AddCollaboratorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddCollaboratorViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddCollaboratorViewModel_Factory create(
      javax.inject.Provider<AddCollaboratorRepository> repositoryProvider) {
    // Converts a javax.inject provider to Dagger's Provider, so callers of either API reach the
    // same constructor.
    return new AddCollaboratorViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static AddCollaboratorViewModel_Factory create(
      Provider<AddCollaboratorRepository> repositoryProvider) {
    return new AddCollaboratorViewModel_Factory(repositoryProvider);
  }

  // Static, so a caller that already has a repository can build the ViewModel without a provider.
  public static AddCollaboratorViewModel newInstance(AddCollaboratorRepository repository) {
    return new AddCollaboratorViewModel(repository);
  }
}
