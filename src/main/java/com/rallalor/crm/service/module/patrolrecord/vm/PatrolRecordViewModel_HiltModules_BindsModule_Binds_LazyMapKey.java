/*
 * Holds the class name used as BindsModule's lazy map key; the string and the typed field both
 * name PatrolRecordViewModel, so shrinking keeps the class and keeps the key matching it.
 */
package com.rallalor.crm.service.module.patrolrecord.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
//Hilt给我们生成的，不用我们去在意
public final class PatrolRecordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PatrolRecordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.service.module.patrolrecord.vm.PatrolRecordViewModel";
}
