/*
 * Builds MessageRepository objects in two steps. get() calls the no-argument constructor, then
 * fills the api field through MessageRepository_MembersInjector with a ServiceApiService fetched
 * from apiProvider. The create overloads take either a javax.inject or a Dagger Provider, wrapping
 * the former so both produce the same kind of factory.
 */
package com.rallalor.crm.service.module.message.repository;

import com.rallalor.crm.service.common.api.ServiceApiService;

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
public final class MessageRepository_Factory implements Factory<MessageRepository> {
  // Read on each get(), never cached here, so sharing depends on how ServiceApiService is bound.
  private final Provider<ServiceApiService> apiProvider;

  public MessageRepository_Factory(Provider<ServiceApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MessageRepository get() {
    // api is still unset after construction; any logic in the constructor that touches it would
    // see null.
    MessageRepository instance = newInstance();
    MessageRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static MessageRepository_Factory create(
      javax.inject.Provider<ServiceApiService> apiProvider) {
    return new MessageRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static MessageRepository_Factory create(Provider<ServiceApiService> apiProvider) {
    return new MessageRepository_Factory(apiProvider);
  }

  public static MessageRepository newInstance() {
    return new MessageRepository();
  }
}
