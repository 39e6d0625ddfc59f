/*
 * Serves KeyModule's constant true as a Dagger Factory of Boolean for MaterialLibraryViewModel's
 * key set entry, reusing one stateless instance for all callers.
 */
package com.rallalor.crm.service.module.material.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MaterialLibraryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MaterialLibraryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance; the factory carries no state, so one object covers every use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Forwards to KeyModule so the marker value lives in one place.
    return MaterialLibraryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built lazily when InstanceHolder first loads, which happens on the first create() call.
     */
    static final MaterialLibraryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MaterialLibraryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
