/*
 * Class-name string for the KeyModule lazy map key of SystemTaskSubmitViewModel, paired with a
 * typed field that keeps the class referenced.
 */
package com.rallalor.crm.service.module.task.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SystemTaskSubmitViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SystemTaskSubmitViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.service.module.task.vm.SystemTaskSubmitViewModel";
}
