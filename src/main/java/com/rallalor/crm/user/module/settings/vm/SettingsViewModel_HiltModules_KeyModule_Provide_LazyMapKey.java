/*
 * Pairs the class-name string used as KeyModule's lazy map key with a SettingsViewModel-typed
 * field marked @KeepFieldType, so the named class stays referenced.
 */
package com.rallalor.crm.user.module.settings.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("KotlinInternal")
  @KeepFieldType
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.user.module.settings.vm.SettingsViewModel";
}
