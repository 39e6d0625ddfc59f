/*
 * Holds FailureRecordViewModel's fully qualified name as the key set's lazy class key, with a
 * typed field tying the string to the class under code shrinking.
 */
package com.rallalor.crm.service.module.material.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FailureRecordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FailureRecordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.service.module.material.vm.FailureRecordViewModel";
}
