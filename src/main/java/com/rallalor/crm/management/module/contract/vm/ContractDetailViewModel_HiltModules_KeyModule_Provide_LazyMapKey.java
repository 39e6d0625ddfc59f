/*
 * Holds the class name used as the lazy map key of the KeyModule entry, with a field of that type
 * kept alongside it.
 */
package com.rallalor.crm.management.module.contract.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ContractDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.rallalor.crm.management.module.contract.vm.ContractDetailViewModel";

  @KeepFieldType
  static ContractDetailViewModel keepFieldType;
}
