package com.rallalor.crm.management.module.workorder.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Must equal the class's qualified name. The field below keeps that class under its name.
 */
@IdentifierNameString
@DaggerGenerated
public final class WorkOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This will be used as the map key via {@code LazyClassKey.name} in {@link WorkOrderViewModel_HiltModules.KeyModule}.
   */
  public static String lazyClassKeyName = "com.rallalor.crm.management.module.workorder.vm.WorkOrderViewModel";

  @KeepFieldType
  static WorkOrderViewModel keepFieldType;
}
