/*
 * Key holder for the KeyModule entry. The string names SearchViewModel in full, and the
 * KeepFieldType field ties that name to the actual class type.
 */
package com.rallalor.crm.management.module.search.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.rallalor.crm.management.module.search.vm.SearchViewModel";

  @KeepFieldType
  static SearchViewModel keepFieldType;
}
