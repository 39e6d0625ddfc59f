/*
 * Holds the fully qualified name of SubordinateEmployeesViewModel as a string, which Dagger's lazy
 * class-keyed map uses as its key in place of the Class object.
 */
package com.rallalor.crm.management.module.client.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SubordinateEmployeesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.rallalor.crm.management.module.client.vm.SubordinateEmployeesViewModel";

  @KeepFieldType
  static SubordinateEmployeesViewModel keepFieldType;
}
