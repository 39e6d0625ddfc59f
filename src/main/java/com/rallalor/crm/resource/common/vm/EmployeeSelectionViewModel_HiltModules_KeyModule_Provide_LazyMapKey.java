/*
 * Supplies the fully qualified class name that serves as the lazy map key for KeyModule's entry.
 * The typed static field keeps a direct reference to EmployeeSelectionViewModel alongside that
 * name.
 */
package com.rallalor.crm.resource.common.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class EmployeeSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static EmployeeSelectionViewModel keepFieldType;

  /**
   * This text must match BindsModule's key name and the class's real name, or the two map entries
   * stop lining up.
   */
  public static String lazyClassKeyName = "com.rallalor.crm.resource.common.vm.EmployeeSelectionViewModel";
}
