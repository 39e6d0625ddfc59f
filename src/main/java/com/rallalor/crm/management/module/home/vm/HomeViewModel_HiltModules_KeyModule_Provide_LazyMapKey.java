/*
 * Holds the class name used as the lazy class key for KeyModule's key-set entry, with a
 * HomeViewModel-typed field linking the name to that class.
 */
package com.rallalor.crm.management.module.home.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.management.module.home.vm.HomeViewModel";
}
