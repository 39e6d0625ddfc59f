/*
 * Holds the fully qualified class name that acts as the lazy map key for BindsModule's entry, with
 * a typed field that keeps the class referenced.
 */
package com.rallalor.crm.user.module.commission.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CommissionEmployeeSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CommissionEmployeeSelectionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.user.module.commission.vm.CommissionEmployeeSelectionViewModel";
}
