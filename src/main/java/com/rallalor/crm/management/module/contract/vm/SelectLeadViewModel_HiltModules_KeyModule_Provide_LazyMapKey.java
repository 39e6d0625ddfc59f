/*
 * Holds SelectLeadViewModel's fully qualified class name as a string key for the lazily keyed Hilt
 * view model map, so the key can be used without loading the class.
 */
package com.rallalor.crm.management.module.contract.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SelectLeadViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The fully-qualified class name of com.rallalor.crm.management.module.contract.vm.SelectLeadViewModel
   */
  public static String lazyClassKeyName = "com.rallalor.crm.management.module.contract.vm.SelectLeadViewModel";

  /**
   * Typed reference that keeps SelectLeadViewModel tied to the string key above.
   */
  @KeepFieldType
  static SelectLeadViewModel keepFieldType;
}
