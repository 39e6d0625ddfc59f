/*
 * Gives the lazy map entry made by KeyModule.provide its key as DuplicateDetailViewModel's fully
 * qualified name. The typed field keeps the class and this string in step when code is shrunk.
 */
package com.rallalor.crm.management.module.duplicate.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DuplicateDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.rallalor.crm.management.module.duplicate.vm.DuplicateDetailViewModel";

  @KeepFieldType
  static DuplicateDetailViewModel keepFieldType;
}
