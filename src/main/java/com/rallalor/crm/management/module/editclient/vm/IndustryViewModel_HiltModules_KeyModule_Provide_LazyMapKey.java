/*
 * Keeps the KeyModule map key as IndustryViewModel's full class name, and the typed field ties the
 * string to that class.
 */
package com.rallalor.crm.management.module.editclient.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class IndustryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static IndustryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.management.module.editclient.vm.IndustryViewModel";
}
