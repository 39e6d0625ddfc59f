/*
 * Supplies the key-set boolean for RolePersonViewModel. get() and provide() both delegate to
 * KeyModule.provide(). create() returns one shared instance from InstanceHolder, so every caller
 * reuses the same stateless factory.
 */
package com.rallalor.crm.management.module.leaddetail.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RolePersonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RolePersonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RolePersonViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The class loader initializes InstanceHolder only when create() first reads it, so this
     * instance is built lazily and once.
     */
    static final RolePersonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RolePersonViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
