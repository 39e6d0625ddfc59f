/*
 * Holds the view model's fully qualified class name as the string key for the BindsModule map
 * entry, with a typed field that keeps the class referenced.
 */
package com.rallalor.crm.management.module.followup.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class WriteFollowUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static WriteFollowUpViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.management.module.followup.vm.WriteFollowUpViewModel";
}
