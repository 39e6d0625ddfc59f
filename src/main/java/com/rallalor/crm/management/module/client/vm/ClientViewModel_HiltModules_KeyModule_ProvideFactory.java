/*
 * Returns the Boolean for ClientViewModel's key-set entry: get boxes what KeyModule.provide
 * returns. Being stateless, the factory is shared, and create always returns the one instance that
 * InstanceHolder builds on first use.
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
public final class ClientViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClientViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClientViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class whose initialization creates INSTANCE once, when create first runs.
  public static final class InstanceHolder {
    static final ClientViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
