/*
 * Dagger factory that supplies KeyModule.provide() as the boolean value for
 * AddCollaboratorViewModel's entry in the Hilt ViewModel key set. It holds no state, so create()
 * returns one shared instance from the holder class, and get() boxes the constant that provide()
 * returns.
 */
package com.rallalor.crm.management.module.addcollaborator.vm;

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
public final class AddCollaboratorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddCollaboratorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddCollaboratorViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The instance is created only when create() first loads this nested class.
     */
    static final AddCollaboratorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddCollaboratorViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
