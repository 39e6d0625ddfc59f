/*
 * Dagger factory for the KeyModule marker entry; get() boxes the result of KeyModule.provide(),
 * which is always true.
 */
package com.rallalor.crm.service.module.task.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SystemTaskSubmitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SystemTaskSubmitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, since the factory holds no state; the holder class delays
    // creating it until the first create() call, and class initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SystemTaskSubmitViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SystemTaskSubmitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SystemTaskSubmitViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
