/*
 * Keeps the fully qualified MerchantDetailViewModel name as the lazy key string of the BindsModule
 * map entry, so the entry can be keyed without loading the class.
 */
package com.rallalor.crm.service.module.merchantdetail.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MerchantDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MerchantDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.service.module.merchantdetail.vm.MerchantDetailViewModel";
}
