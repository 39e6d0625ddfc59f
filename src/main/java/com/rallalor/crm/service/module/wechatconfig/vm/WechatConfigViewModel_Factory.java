/*
 * Creates WechatConfigViewModel instances. get obtains a WechatConfigRepository from
 * repositoryProvider and passes it to newInstance, which calls the view model's constructor. The
 * view model therefore receives its dependency through its constructor, while the repository
 * receives its own by field. The two create overloads match each other, and the javax.inject form
 * is wrapped by Providers.asDaggerProvider.
 */
package com.rallalor.crm.service.module.wechatconfig.vm;

import com.rallalor.crm.service.module.wechatconfig.repository.WechatConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WechatConfigViewModel_Factory implements Factory<WechatConfigViewModel> {
  private final Provider<WechatConfigRepository> repositoryProvider;

  public WechatConfigViewModel_Factory(Provider<WechatConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static WechatConfigViewModel_Factory create(
      javax.inject.Provider<WechatConfigRepository> repositoryProvider) {
    return new WechatConfigViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  @Override
  public WechatConfigViewModel get() {
    // A repository is requested on every get call. Whether instances are shared depends on how
    // repositoryProvider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static WechatConfigViewModel_Factory create(
      Provider<WechatConfigRepository> repositoryProvider) {
    return new WechatConfigViewModel_Factory(repositoryProvider);
  }

  public static WechatConfigViewModel newInstance(WechatConfigRepository repository) {
    return new WechatConfigViewModel(repository);
  }
}
