/*
 * Lazy map key holder naming TaskViewModel as a string for the BindsModule entry, with a typed
 * field that keeps the class referenced.
 */
package com.rallalor.crm.service.module.task.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TaskViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TaskViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.service.module.task.vm.TaskViewModel";
}
