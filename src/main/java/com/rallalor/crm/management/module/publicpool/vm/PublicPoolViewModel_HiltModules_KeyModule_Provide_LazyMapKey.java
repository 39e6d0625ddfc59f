/*
 * Keeps PublicPoolViewModel's full class name as text for the lazy class key on KeyModule.provide.
 * The typed field ties that text to the real type.
 */
package com.rallalor.crm.management.module.publicpool.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PublicPoolViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.rallalor.crm.management.module.publicpool.vm.PublicPoolViewModel";

  @KeepFieldType
  static PublicPoolViewModel keepFieldType;
}
