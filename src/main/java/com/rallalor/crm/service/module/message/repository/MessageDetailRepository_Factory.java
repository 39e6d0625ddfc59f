/*
 * Builds MessageDetailRepository objects for the dependency graph. get() first creates the object
 * with its no-argument constructor, then sets its api field through
 * MessageDetailRepository_MembersInjector, using a ServiceApiService taken from apiProvider at
 * that moment. The two create overloads accept either a javax.inject or a Dagger Provider and wrap
 * the former, so both kinds of caller get the same factory.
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
public final class MessageDetailRepository_Factory implements Factory<MessageDetailRepository> {
  // Queried once per get() call, so each repository receives whatever ServiceApiService the
  // provider's binding returns at that time.
  private final Provider<ServiceApiService> apiProvider;

  public MessageDetailRepository_Factory(Provider<ServiceApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MessageDetailRepository get() {
    // The object exists before api is assigned, so the repository's constructor cannot use api;
    // the field is only set on the next line.
    MessageDetailRepository instance = newInstance();
    MessageDetailRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static MessageDetailRepository_Factory create(
      javax.inject.Provider<ServiceApiService> apiProvider) {
    return new MessageDetailRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static MessageDetailRepository_Factory create(Provider<ServiceApiService> apiProvider) {
    return new MessageDetailRepository_Factory(apiProvider);
  }

  public static MessageDetailRepository newInstance() {
    return new MessageDetailRepository();
  }
}
