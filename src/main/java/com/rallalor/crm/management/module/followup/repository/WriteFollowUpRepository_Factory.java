/*
 * Builds WriteFollowUpRepository for the dependency graph by calling the no-argument constructor
 * and then setting its api field from the held ManagementApiService provider. The two create
 * overloads accept either a javax.inject or a Dagger provider, and the javax.inject one is
 * converted first.
 */
package com.rallalor.crm.management.module.followup.repository;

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
public final class WriteFollowUpRepository_Factory implements Factory<WriteFollowUpRepository> {
  private final Provider<ManagementApiService> apiProvider;

  public WriteFollowUpRepository_Factory(Provider<ManagementApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WriteFollowUpRepository get() {
    // Field injection follows construction, so this factory has not set api while the repository
    // constructor runs.
    WriteFollowUpRepository instance = newInstance();
    WriteFollowUpRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static WriteFollowUpRepository_Factory create(
      javax.inject.Provider<ManagementApiService> apiProvider) {
    // Adapts the javax.inject provider to Dagger's Provider type, so both overloads store the same
    // kind of provider.
    return new WriteFollowUpRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  public static WriteFollowUpRepository_Factory create(Provider<ManagementApiService> apiProvider) {
    return new WriteFollowUpRepository_Factory(apiProvider);
  }

  public static WriteFollowUpRepository newInstance() {
    return new WriteFollowUpRepository();
  }
}
