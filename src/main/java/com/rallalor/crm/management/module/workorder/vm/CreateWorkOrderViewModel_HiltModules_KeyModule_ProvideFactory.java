/*
 * Exposes KeyModule.provide as a Factory<Boolean> so the key-set map can hold it. create always
 * returns the one instance held in InstanceHolder, which the JVM initialises on first access; the
 * factory holds no state, so one shared instance serves every caller.
 */
package com.rallalor.crm.management.module.workorder.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreateWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateWorkOrderViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CreateWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateWorkOrderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
