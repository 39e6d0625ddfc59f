/*
 * Sets the api field on a MessageDetailRepository that already exists. injectMembers takes a
 * ServiceApiService from the held provider and hands it to the static injectApi. The factory calls
 * injectApi directly with its own provider's value, so both paths write the field the same way.
 * Each call overwrites any value set earlier.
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
public final class MessageDetailRepository_MembersInjector implements MembersInjector<MessageDetailRepository> {
  private final Provider<ServiceApiService> apiProvider;

  public MessageDetailRepository_MembersInjector(Provider<ServiceApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<MessageDetailRepository> create(
      Provider<ServiceApiService> apiProvider) {
    return new MessageDetailRepository_MembersInjector(apiProvider);
  }

  public static MembersInjector<MessageDetailRepository> create(
      javax.inject.Provider<ServiceApiService> apiProvider) {
    return new MessageDetailRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  @Override
  public void injectMembers(MessageDetailRepository instance) {
    // A fresh provider lookup happens on every call, so injecting the same instance twice may
    // replace api with a different object, depending on the binding's scope.
    injectApi(instance, apiProvider.get());
  }

  // The field is assigned directly, so api must stay non-private for this same-package class to
  // compile; the annotation records the injected field's full name.
  @InjectedFieldSignature("com.rallalor.crm.service.module.message.repository.MessageDetailRepository.api")
  public static void injectApi(MessageDetailRepository instance, ServiceApiService api) {
    instance.api = api;
  }
}
