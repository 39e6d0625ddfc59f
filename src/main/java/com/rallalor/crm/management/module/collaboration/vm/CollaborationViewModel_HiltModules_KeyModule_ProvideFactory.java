/*
 * Dagger factory for KeyModule's key-set entry: get and provide both return the true from
 * KeyModule.provide, under the HiltViewModelMap.KeySet qualifier. Because the factory holds no
 * state, create returns one shared instance.
 */
package com.rallalor.crm.management.module.collaboration.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CollaborationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CollaborationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CollaborationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class creates the single instance the first time create touches INSTANCE.
   */
  public static final class InstanceHolder {
    static final CollaborationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollaborationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
