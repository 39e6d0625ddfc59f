/*
 * Supplies the boolean value of the KeyModule key-set entry: get() boxes the result of provide(),
 * which delegates to KeyModule.provide() and so returns true. create() returns one shared instance
 * from a nested holder, whose static field is initialized when the holder class first loads.
 */
package com.rallalor.crm.management.module.followup.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WriteFollowUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WriteFollowUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WriteFollowUpViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final WriteFollowUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WriteFollowUpViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
