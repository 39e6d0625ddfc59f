/*
 * String key for the KeyModule's TaskListViewModel entry, with a typed static field that keeps the
 * class referenced.
 */
package com.rallalor.crm.service.module.task.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TaskListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TaskListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.service.module.task.vm.TaskListViewModel";
}
