/*
 * Builds CollaborationRepository instances for Dagger. get creates one with the no-argument
 * constructor, then sets its api field through the members injector using a value from
 * apiProvider. The two create overloads accept either a Dagger or a javax provider, wrapping the
 * javax one with Providers.asDaggerProvider.
 */
package com.rallalor.crm.management.module.collaboration.repository;

import com.rallalor.crm.management.common.api.ManagementApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollaborationRepository_Factory implements Factory<CollaborationRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public CollaborationRepository_Factory(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CollaborationRepository get() {
    CollaborationRepository instance = newInstance();
    // Field injection happens after construction, so the repository's constructor runs before api
    // is assigned.
    CollaborationRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static CollaborationRepository_Factory create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    return new CollaborationRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static CollaborationRepository_Factory create(
      Provider<ManagementApiService> apiProvider) {
    return new CollaborationRepository_Factory(apiProvider);
  }

  public static CollaborationRepository newInstance() {
    return new CollaborationRepository();
  }
}
