/*
 * Supplies the Boolean value for TaskViewModel's entry in Hilt's view-model key set. Both get and
 * provide delegate to TaskViewModel_HiltModules.KeyModule.provide, and create returns one shared
 * instance.
 */
package com.rallalor.crm.service.module.task.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TaskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TaskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TaskViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when create first loads this holder class, and JVM class initialization
   * makes that happen once.
   */
  public static final class InstanceHolder {
    static final TaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
