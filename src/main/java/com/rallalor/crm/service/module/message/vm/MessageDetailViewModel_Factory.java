/*
 * Creates MessageDetailViewModel objects by passing a MessageDetailRepository to the constructor.
 * get() asks repositoryProvider for a repository on every call, so whether view models share one
 * repository depends on that provider's binding. The create overloads accept either a javax.inject
 * or a Dagger Provider and wrap the former. newInstance is static, so the object can also be built
 * without a factory.
 */
package com.rallalor.crm.service.module.message.vm;

import com.rallalor.crm.service.module.message.repository.MessageDetailRepository;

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
public final class MessageDetailViewModel_Factory implements Factory<MessageDetailViewModel> {
  private final Provider<MessageDetailRepository> repositoryProvider;

  public MessageDetailViewModel_Factory(Provider<MessageDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessageDetailViewModel get() {
    // No member injection follows: the view model's only dependency arrives through its
    // constructor, unlike the repositories, whose api is set afterwards.
    return newInstance(repositoryProvider.get());
  }

  public static MessageDetailViewModel_Factory create(
      javax.inject.Provider<MessageDetailRepository> repositoryProvider) {
    return new MessageDetailViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static MessageDetailViewModel_Factory create(
      Provider<MessageDetailRepository> repositoryProvider) {
    return new MessageDetailViewModel_Factory(repositoryProvider);
  }

  // Static entry point used by get(); it takes an already resolved repository and performs no
  // lookup of its own.
  public static MessageDetailViewModel newInstance(MessageDetailRepository repository) {
    return new MessageDetailViewModel(repository);
  }
}
