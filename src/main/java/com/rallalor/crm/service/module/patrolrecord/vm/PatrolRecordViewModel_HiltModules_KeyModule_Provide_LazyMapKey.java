/*
 * Class name of PatrolRecordViewModel for KeyModule's lazy map key, with a typed field so
 * shrinking keeps the class and the string in step.
 */
package com.rallalor.crm.service.module.patrolrecord.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PatrolRecordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PatrolRecordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.service.module.patrolrecord.vm.PatrolRecordViewModel";
}
