/*
 * Dagger factory for the KeySet Boolean of DropPoolViewModel. get() delegates to
 * KeyModule.provide(), which always returns true, and the factory holds no state.
 */
package com.rallalor.crm.management.module.droppool.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DropPoolViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DropPoolViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance, which the JVM creates once when InstanceHolder is
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Static so the value can be read without a factory instance.
    return DropPoolViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final DropPoolViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DropPoolViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
