/*
 * Keeps PublicPoolViewModel's full class name as text for the lazy class key on BindsModule.binds.
 * The typed field ties that text to the real type.
 */
package com.rallalor.crm.management.module.publicpool.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PublicPoolViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.rallalor.crm.management.module.publicpool.vm.PublicPoolViewModel";

  @KeepFieldType
  static PublicPoolViewModel keepFieldType;
}
