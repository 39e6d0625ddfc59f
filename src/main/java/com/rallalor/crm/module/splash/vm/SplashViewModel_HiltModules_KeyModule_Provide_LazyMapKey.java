package com.rallalor.crm.module.splash.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Class name used as the lazy map key.
  public static String lazyClassKeyName = "com.rallalor.crm.module.splash.vm.SplashViewModel";

  // Unused; keeps the view model type referenced.
  @KeepFieldType
  static SplashViewModel keepFieldType;
}
