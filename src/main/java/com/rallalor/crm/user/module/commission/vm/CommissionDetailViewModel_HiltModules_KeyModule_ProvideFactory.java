/*
 * Supplies KeyModule's Boolean key-set value to Dagger by delegating to KeyModule.provide. It
 * keeps no state, so create returns a single shared instance. That instance lives in the nested
 * InstanceHolder, which the JVM initializes on first access.
 */
package com.rallalor.crm.user.module.commission.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommissionDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into a Boolean, which is always true.
    return provide();
  }

  public static CommissionDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommissionDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CommissionDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommissionDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
