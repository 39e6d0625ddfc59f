/*
 * Holds the class name used as the lazy map key for the BindsModule binding, plus a typed field
 * that keeps SystemTaskSubmitViewModel referenced in the built code.
 */
package com.rallalor.crm.service.module.task.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SystemTaskSubmitViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SystemTaskSubmitViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.service.module.task.vm.SystemTaskSubmitViewModel";
}
