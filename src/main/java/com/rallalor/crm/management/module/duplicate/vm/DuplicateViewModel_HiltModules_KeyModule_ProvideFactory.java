/*
 * Factory for the key-set flag. get() and the static provide() both call KeyModule.provide().
 * create() returns the one INSTANCE in InstanceHolder, which is initialised only when create()
 * first touches it.
 */
package com.rallalor.crm.management.module.duplicate.vm;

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
public final class DuplicateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DuplicateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DuplicateViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final DuplicateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DuplicateViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
