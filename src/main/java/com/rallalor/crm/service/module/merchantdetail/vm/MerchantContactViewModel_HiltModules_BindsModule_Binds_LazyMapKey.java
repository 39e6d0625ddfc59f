/*
 * Keeps the fully qualified MerchantContactViewModel name as the lazy key string for the
 * BindsModule map entry, so the map can be keyed without loading the class.
 */
package com.rallalor.crm.service.module.merchantdetail.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MerchantContactViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MerchantContactViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.service.module.merchantdetail.vm.MerchantContactViewModel";
}
