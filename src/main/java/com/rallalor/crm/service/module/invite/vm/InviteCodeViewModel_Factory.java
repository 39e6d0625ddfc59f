/*
 * Builds InviteCodeViewModel instances for Dagger. The factory holds a provider for
 * InviteCodeViewModel's repository. Each get() asks that provider for a repository and passes it
 * to newInstance, which calls the constructor. The two create overloads accept either a
 * javax.inject provider, adapted through Providers.asDaggerProvider, or a Dagger provider, which
 * is used as is.
 */
package com.rallalor.crm.service.module.invite.vm;

import com.rallalor.crm.service.module.invite.repository.InviteCodeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteCodeViewModel_Factory implements Factory<InviteCodeViewModel> {
  private final Provider<InviteCodeRepository> repositoryProvider;

  public InviteCodeViewModel_Factory(Provider<InviteCodeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InviteCodeViewModel get() {
    // A repository is requested on every call, so whether two view models share one repository
    // depends on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static InviteCodeViewModel_Factory create(
      javax.inject.Provider<InviteCodeRepository> repositoryProvider) {
    return new InviteCodeViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static InviteCodeViewModel_Factory create(Provider<InviteCodeRepository> repositoryProvider) {
    return new InviteCodeViewModel_Factory(repositoryProvider);
  }

  public static InviteCodeViewModel newInstance(InviteCodeRepository repository) {
    return new InviteCodeViewModel(repository);
  }
}
