/*
 * Records MaterialLibraryViewModel's fully qualified name as the key set's lazy class key, with a
 * typed field tying it to the class.
 */
package com.rallalor.crm.service.module.material.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MaterialLibraryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MaterialLibraryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.service.module.material.vm.MaterialLibraryViewModel";
}
