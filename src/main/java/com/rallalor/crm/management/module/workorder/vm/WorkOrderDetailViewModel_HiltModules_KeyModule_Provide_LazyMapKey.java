package com.rallalor.crm.management.module.workorder.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The key string must equal the qualified class name. The field below keeps that class from being
 * stripped.
 */
@IdentifierNameString
@DaggerGenerated
public final class WorkOrderDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This will be used as the map key via {@code LazyClassKey.name} in {@link WorkOrderDetailViewModel_HiltModules.KeyModule}.
   */
  public static String lazyClassKeyName = "com.rallalor.crm.management.module.workorder.vm.WorkOrderDetailViewModel";

  @KeepFieldType
  static WorkOrderDetailViewModel keepFieldType;
}
