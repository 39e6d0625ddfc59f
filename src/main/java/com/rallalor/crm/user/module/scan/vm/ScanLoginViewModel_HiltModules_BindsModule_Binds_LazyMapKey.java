/*
 * Pairs the class-name string used as BindsModule's lazy map key with a ScanLoginViewModel-typed
 * field marked @KeepFieldType, so the named class stays referenced.
 */
package com.rallalor.crm.user.module.scan.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ScanLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("KotlinInternal")
  @KeepFieldType
  static ScanLoginViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.user.module.scan.vm.ScanLoginViewModel";
}
