/*
 * Stores the view model's class name as the lazy key for the key module's entry; the typed field
 * keeps the class referenced alongside the string.
 */
package com.rallalor.crm.user.module.aboutus.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AboutUsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AboutUsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.user" + "." + "module.aboutus.vm.AboutUsViewModel";
}
