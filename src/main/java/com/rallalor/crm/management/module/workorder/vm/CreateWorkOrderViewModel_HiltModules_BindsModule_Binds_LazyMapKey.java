package com.rallalor.crm.management.module.workorder.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The key string must equal the class's qualified name. The typed field keeps that class from
 * being removed or renamed.
 */
@IdentifierNameString
@DaggerGenerated
public final class CreateWorkOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This will be used as the map key via {@code LazyClassKey.name} in {@link CreateWorkOrderViewModel_HiltModules.BindsModule}.
   */
  public static String lazyClassKeyName = "com.rallalor.crm.management.module.workorder.vm.CreateWorkOrderViewModel";

  @KeepFieldType
  static CreateWorkOrderViewModel keepFieldType;
}
