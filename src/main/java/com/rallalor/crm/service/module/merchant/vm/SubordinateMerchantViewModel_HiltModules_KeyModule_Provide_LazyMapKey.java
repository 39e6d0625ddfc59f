/*
 * Holds the fully qualified class name used as the lazy map key for the KeyModule key-set entry.
 * It matches the name in the BindsModule key class.
 */
package com.rallalor.crm.service.module.merchant.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SubordinateMerchantViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.rallalor.crm.service.module.merchant.vm.SubordinateMerchantViewModel";

  @KeepFieldType
  static SubordinateMerchantViewModel keepFieldType;
}
