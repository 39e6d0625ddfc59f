/*
 * Supplies KeyModule's constant true for the ScanLoginViewModel key-set entry. get() and the
 * static provide() both forward to ScanLoginViewModel_HiltModules.KeyModule.provide(). create()
 * returns one shared instance held in InstanceHolder, which the class loader initializes on first
 * access.
 */
package com.rallalor.crm.user.module.scan.vm;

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
    "KotlinInternalInJava"
})
public final class ScanLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScanLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScanLoginViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The factory holds no state, so a single instance serves every caller.
     */
    static final ScanLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanLoginViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
