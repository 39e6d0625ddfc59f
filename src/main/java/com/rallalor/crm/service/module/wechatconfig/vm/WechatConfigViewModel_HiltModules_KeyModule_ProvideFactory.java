/*
 * Wraps WechatConfigViewModel_HiltModules.KeyModule.provide, which returns true, as a factory for
 * the view-model key set. get boxes the value into a Boolean, and create always returns the one
 * shared instance.
 */
package com.rallalor.crm.service.module.wechatconfig.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WechatConfigViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WechatConfigViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WechatConfigViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when the first create call loads this holder, and the JVM runs that
   * initialization exactly once.
   */
  public static final class InstanceHolder {
    static final WechatConfigViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WechatConfigViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
