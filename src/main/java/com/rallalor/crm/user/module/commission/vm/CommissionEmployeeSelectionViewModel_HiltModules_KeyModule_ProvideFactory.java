/*
 * Provides KeyModule's Boolean key-set value to Dagger by forwarding to KeyModule.provide. Since
 * it carries no state, create always returns one shared instance. That instance is held in the
 * nested InstanceHolder, whose static field the JVM initializes on first access.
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
public final class CommissionEmployeeSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean for the Factory interface.
    return provide();
  }

  public static CommissionEmployeeSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommissionEmployeeSelectionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CommissionEmployeeSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommissionEmployeeSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
