/*
 * Exposes WorkOrderViewModel's KeyModule.provide as a Factory<Boolean> for the key-set map. create
 * always hands back the instance held in InstanceHolder, which the JVM loads lazily on first
 * access; the factory has no state, so one shared instance is enough.
 */
package com.rallalor.crm.management.module.workorder.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WorkOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive boolean from provide into a Boolean.
    return provide();
  }

  public static WorkOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WorkOrderViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final WorkOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkOrderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
