/*
 * Injects the api field of an existing MessageRepository. injectMembers pulls one
 * ServiceApiService from its provider and passes it to the static injectApi.
 * MessageRepository_Factory also calls injectApi directly, so field setting has one
 * implementation. A repeated call simply overwrites the field.
 */
package com.rallalor.crm.service.module.message.repository;

import com.rallalor.crm.service.common.api.ServiceApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageRepository_MembersInjector implements MembersInjector<MessageRepository> {
  private final Provider<ServiceApiService> apiProvider;

  public MessageRepository_MembersInjector(Provider<ServiceApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  // Two overloads: this one keeps a Dagger Provider as is, while the next wraps a javax.inject
  // Provider first.
  public static MembersInjector<MessageRepository> create(Provider<ServiceApiService> apiProvider) {
    return new MessageRepository_MembersInjector(apiProvider);
  }

  public static MembersInjector<MessageRepository> create(
      javax.inject.Provider<ServiceApiService> apiProvider) {
    return new MessageRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  @Override
  public void injectMembers(MessageRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  // Direct field write from the same package, so api cannot be made private without breaking this
  // class; the annotation names the field being injected.
  @InjectedFieldSignature("com.rallalor.crm.service.module.message.repository.MessageRepository.api")
  public static void injectApi(MessageRepository instance, ServiceApiService api) {
    instance.api = api;
  }
}
