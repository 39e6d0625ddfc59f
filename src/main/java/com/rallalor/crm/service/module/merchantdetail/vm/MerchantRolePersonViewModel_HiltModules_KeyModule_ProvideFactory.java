/*
 * Supplies the key-set entry for MerchantRolePersonViewModel. It holds no state, so create hands
 * every caller the one shared instance, and both get and provide end in KeyModule.provide, which
 * returns true.
 */
package com.rallalor.crm.service.module.merchantdetail.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MerchantRolePersonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MerchantRolePersonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MerchantRolePersonViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this nested class is first touched, which the JVM does once, so no lock
   * is needed.
   */
  public static final class InstanceHolder {
    static final MerchantRolePersonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantRolePersonViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
