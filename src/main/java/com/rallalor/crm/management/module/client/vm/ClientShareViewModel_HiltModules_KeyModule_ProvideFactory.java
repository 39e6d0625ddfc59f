/*
 * Provides the Boolean for ClientShareViewModel's key-set entry by calling KeyModule.provide and
 * boxing its result in get. The factory has no state, so create always returns the single instance
 * held in InstanceHolder, built when that holder is first used.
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
public final class ClientShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClientShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClientShareViewModel_HiltModules.KeyModule.provide();
  }

  // Class initialization builds INSTANCE lazily and only once.
  public static final class InstanceHolder {
    static final ClientShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientShareViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
