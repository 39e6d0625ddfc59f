package com.rallalor.crm.management.module.workorder.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * This string must stay identical to the class's qualified name. The typed field keeps that class
 * and its name.
 */
@IdentifierNameString
@DaggerGenerated
public final class WorkOrderDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This will be used as the map key via {@code LazyClassKey.name} in {@link WorkOrderDetailViewModel_HiltModules.BindsModule}.
   */
  public static String lazyClassKeyName = "com.rallalor.crm.management.module.workorder.vm.WorkOrderDetailViewModel";

  @KeepFieldType
  static WorkOrderDetailViewModel keepFieldType;
}
