/*
 * Provides the Boolean for KeyModule's map entry: get and the static provide both delegate to
 * KeyModule.provide, which always returns true. create returns one shared instance from
 * InstanceHolder, so every caller gets the same factory object.
 */
package com.rallalor.crm.resource.common.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EmployeeSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmployeeSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmployeeSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes the nested holder only when INSTANCE is first read, so the singleton is
   * created on the first call to create.
   */
  public static final class InstanceHolder {
    static final EmployeeSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployeeSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
