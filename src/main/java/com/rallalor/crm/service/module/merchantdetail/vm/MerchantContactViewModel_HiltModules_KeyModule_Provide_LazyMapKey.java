/*
 * Holds the fully qualified MerchantContactViewModel name used as the lazy class key of the
 * KeyModule key-set entry, so the key can be matched without loading the class.
 */
package com.rallalor.crm.service.module.merchantdetail.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MerchantContactViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MerchantContactViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.service.module.merchantdetail.vm.MerchantContactViewModel";
}
