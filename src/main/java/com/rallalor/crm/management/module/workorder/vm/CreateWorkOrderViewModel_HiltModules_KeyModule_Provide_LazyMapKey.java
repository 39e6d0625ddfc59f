package com.rallalor.crm.management.module.workorder.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The key string must match the class's qualified name exactly. The typed field keeps the class
 * alive under that name.
 */
@IdentifierNameString
@DaggerGenerated
public final class CreateWorkOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This will be used as the map key via {@code LazyClassKey.name} in {@link CreateWorkOrderViewModel_HiltModules.KeyModule}.
   */
  public static String lazyClassKeyName = "com.rallalor.crm.management.module.workorder.vm.CreateWorkOrderViewModel";

  @KeepFieldType
  static CreateWorkOrderViewModel keepFieldType;
}
