/*
 * Supplies KeyModule's Boolean key-set value to Dagger by delegating to KeyModule.provide. With no
 * state to hold, create hands out one shared instance. That instance is kept in the nested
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
public final class CommissionMerchantViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result, always true, into a Boolean.
    return provide();
  }

  public static CommissionMerchantViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommissionMerchantViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CommissionMerchantViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommissionMerchantViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
