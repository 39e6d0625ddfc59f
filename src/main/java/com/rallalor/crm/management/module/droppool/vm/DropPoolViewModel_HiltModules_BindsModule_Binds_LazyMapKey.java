/*
 * Holds DropPoolViewModel's fully qualified class name as the lazy string key for BindsModule's
 * entry in the Hilt view model map.
 */
package com.rallalor.crm.management.module.droppool.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DropPoolViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The fully-qualified class name of com.rallalor.crm.management.module.droppool.vm.DropPoolViewModel
   */
  public static String lazyClassKeyName = "com.rallalor.crm.management.module.droppool.vm.DropPoolViewModel";

  /**
   * Typed reference that keeps DropPoolViewModel tied to the string key above.
   */
  @KeepFieldType
  static DropPoolViewModel keepFieldType;
}
