/*
 * Holds the fully qualified class name used as the lazy map key for KeyModule's key-set entry,
 * while the typed field keeps the view model class referenced.
 */
package com.rallalor.crm.user.module.commission.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CommissionEmployeeSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CommissionEmployeeSelectionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.user.module.commission.vm.CommissionEmployeeSelectionViewModel";
}
