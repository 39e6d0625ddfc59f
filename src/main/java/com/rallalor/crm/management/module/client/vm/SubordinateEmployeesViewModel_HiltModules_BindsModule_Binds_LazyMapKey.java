/*
 * Stores SubordinateEmployeesViewModel's full class name as the lazy key for BindsModule's map
 * entry, so the key is matched by name without loading the class. The typed field keeps that name
 * tied to the class.
 */
package com.rallalor.crm.management.module.client.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SubordinateEmployeesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.rallalor.crm.management.module.client.vm.SubordinateEmployeesViewModel";

  @KeepFieldType
  static SubordinateEmployeesViewModel keepFieldType;
}
