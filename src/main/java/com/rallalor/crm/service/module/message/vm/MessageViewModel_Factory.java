/*
 * Creates MessageViewModel objects from a MessageRepository. get() resolves a repository from
 * repositoryProvider on every call and passes it to the constructor, so sharing depends on that
 * binding. The create overloads accept either a javax.inject or a Dagger Provider, wrapping the
 * former into the Dagger type.
 */
package com.rallalor.crm.service.module.message.vm;

import com.rallalor.crm.service.module.message.repository.MessageRepository;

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
public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  private final Provider<MessageRepository> repositoryProvider;

  public MessageViewModel_Factory(Provider<MessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessageViewModel get() {
    // Constructor injection only; no fields are set after the view model is created.
    return newInstance(repositoryProvider.get());
  }

  public static MessageViewModel_Factory create(
      javax.inject.Provider<MessageRepository> repositoryProvider) {
    return new MessageViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static MessageViewModel_Factory create(Provider<MessageRepository> repositoryProvider) {
    return new MessageViewModel_Factory(repositoryProvider);
  }

  // Static, so the object can be built from a repository without a factory.
  public static MessageViewModel newInstance(MessageRepository repository) {
    return new MessageViewModel(repository);
  }
}
