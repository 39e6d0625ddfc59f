/*
 * Holds the class name used as the lazy map key for the KeyModule entry, with a static field of
 * the view model type that keeps that type referenced alongside the name.
 */
package com.rallalor.crm.user.module.realnameauth.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RealNameAuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType static RealNameAuthViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.user.module.realnameauth.vm.RealNameAuthViewModel";
}
