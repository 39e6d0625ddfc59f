/*
 * Stateless factory for TaskListViewModel's key-set marker; get() boxes the value of
 * KeyModule.provide(), which is always true.
 */
package com.rallalor.crm.service.module.task.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TaskListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TaskListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One instance is reused for every call; InstanceHolder creates it lazily on first access, and
    // class initialization keeps that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TaskListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TaskListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
