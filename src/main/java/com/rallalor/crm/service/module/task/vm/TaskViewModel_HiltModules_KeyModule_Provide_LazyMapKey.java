package com.rallalor.crm.service.module.task.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// @LazyClassKey is a string-like key with the same format as the binary name of the class.
@IdentifierNameString
@DaggerGenerated
public final class TaskViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This typed field keeps TaskViewModel from being stripped or renamed by shrinking, so the key
   * string still names a real class.
   */
  @KeepFieldType
  static TaskViewModel keepFieldType;

  /**
   * This must equal TaskViewModel's binary name exactly, or the key will not match the class.
   */
  public static String lazyClassKeyName = "com.rallalor.crm.service.module.task.vm.TaskViewModel";
}
