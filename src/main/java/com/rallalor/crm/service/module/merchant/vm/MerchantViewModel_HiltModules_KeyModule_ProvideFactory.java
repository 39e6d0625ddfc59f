/*
 * Supplies the Boolean key-set entry for MerchantViewModel by delegating to KeyModule.provide,
 * which always returns true. The factory is stateless, so create returns one shared instance from
 * InstanceHolder. The JVM initializes that instance lazily, on first access.
 */
package com.rallalor.crm.service.module.merchant.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MerchantViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MerchantViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MerchantViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MerchantViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
