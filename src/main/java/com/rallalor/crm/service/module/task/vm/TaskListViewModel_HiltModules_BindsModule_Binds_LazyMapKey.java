/*
 * Lazy map key holder naming TaskListViewModel as a string for the BindsModule entry; the typed
 * static field keeps that class referenced.
 */
package com.rallalor.crm.service.module.task.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TaskListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TaskListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.service.module.task.vm.TaskListViewModel";
}
