/*
 * Holds the fully qualified MerchantDetailViewModel name used as the lazy class key of the
 * KeyModule key-set entry, letting the key be matched without loading the class.
 */
package com.rallalor.crm.service.module.merchantdetail.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MerchantDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MerchantDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.service.module.merchantdetail.vm.MerchantDetailViewModel";
}
