/*
 * Supplies the Boolean for SubordinateEmployeesViewModel's key-set entry; get boxes the primitive
 * from KeyModule.provide. The factory holds no state, so create always returns the same instance,
 * held in InstanceHolder and built the first time that holder is initialized.
 */
package com.rallalor.crm.management.module.client.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SubordinateEmployeesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubordinateEmployeesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubordinateEmployeesViewModel_HiltModules.KeyModule.provide();
  }

  // Class initialization builds INSTANCE lazily and only once.
  public static final class InstanceHolder {
    static final SubordinateEmployeesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubordinateEmployeesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
