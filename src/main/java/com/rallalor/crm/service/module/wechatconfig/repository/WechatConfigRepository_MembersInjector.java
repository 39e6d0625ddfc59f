/*
 * Sets the api field of an existing WechatConfigRepository. injectMembers pulls a
 * ServiceApiService from the stored provider and passes it to the static injectApi, which
 * WechatConfigRepository_Factory also calls directly. create accepts a Dagger or a javax.inject
 * provider and wraps the javax one.
 */
package com.rallalor.crm.service.module.wechatconfig.repository;

import com.rallalor.crm.service.common.api.ServiceApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WechatConfigRepository_MembersInjector implements MembersInjector<WechatConfigRepository> {
  private final Provider<ServiceApiService> apiProvider;

  public WechatConfigRepository_MembersInjector(Provider<ServiceApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<WechatConfigRepository> create(
      Provider<ServiceApiService> apiProvider) {
    return new WechatConfigRepository_MembersInjector(apiProvider);
  }

  public static MembersInjector<WechatConfigRepository> create(
      javax.inject.Provider<ServiceApiService> apiProvider) {
    return new WechatConfigRepository_MembersInjector(Providers.asDaggerProvider(apiProvider));
  }

  @Override
  public void injectMembers(WechatConfigRepository instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field that injectApi writes. The direct
   * assignment compiles only while api is visible from this package.
   */
  @InjectedFieldSignature("com.rallalor.crm.service.module.wechatconfig.repository.WechatConfigRepository.api")
  public static void injectApi(WechatConfigRepository instance, ServiceApiService api) {
    instance.api = api;
  }
}
