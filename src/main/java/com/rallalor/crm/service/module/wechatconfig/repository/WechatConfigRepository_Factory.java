/*
 * Builds WechatConfigRepository instances. get creates one with the no-argument constructor, then
 * sets its api field through WechatConfigRepository_MembersInjector, using a ServiceApiService
 * from the stored provider. The two create overloads take either a Dagger or a javax.inject
 * Provider, and the javax one is adapted by Providers.asDaggerProvider.
 */
package com.rallalor.crm.service.module.wechatconfig.repository;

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
public final class WechatConfigRepository_Factory implements Factory<WechatConfigRepository> {
  private final Provider<ServiceApiService> apiProvider;

  public WechatConfigRepository_Factory(Provider<ServiceApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static WechatConfigRepository_Factory create(
      javax.inject.Provider<ServiceApiService> apiProvider) {
    return new WechatConfigRepository_Factory(Providers.asDaggerProvider(apiProvider));
  }

  @Override
  public WechatConfigRepository get() {
    WechatConfigRepository instance = newInstance();
    // The api field stays unset until this line runs. apiProvider.get is called once for each
    // repository built.
    WechatConfigRepository_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static WechatConfigRepository_Factory create(Provider<ServiceApiService> apiProvider) {
    return new WechatConfigRepository_Factory(apiProvider);
  }

  public static WechatConfigRepository newInstance() {
    return new WechatConfigRepository();
  }
}
