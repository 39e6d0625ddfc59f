package com.rallalor.crm.management.module.workorder.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The string must match the qualified class name. The typed field keeps that name from being
 * changed.
 */
@IdentifierNameString
@DaggerGenerated
public final class WorkOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This will be used as the map key via {@code LazyClassKey.name} in {@link WorkOrderViewModel_HiltModules.BindsModule}.
   */
  public static String lazyClassKeyName = "com.rallalor.crm.management.module.workorder.vm.WorkOrderViewModel";

  @KeepFieldType
  static WorkOrderViewModel keepFieldType;
}
