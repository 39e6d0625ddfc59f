/*
 * Wraps KeyModule.provide() as a Factory<Boolean> for the key-set entry, so both get() and the
 * static provide() return the module's constant true. The factory holds no state, so create()
 * hands out one shared instance.
 */
package com.rallalor.crm.user.module.realnameauth.vm;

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
public final class RealNameAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RealNameAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RealNameAuthViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialized only when create() first touches it, and class
     * initialization runs once, so all callers receive this same object.
     */
    static final RealNameAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RealNameAuthViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
