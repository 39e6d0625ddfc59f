/*
 * Holds the fully qualified LoginViewModel class name used as the lazy class key for the KeyModule
 * key-set entry, with a typed field keeping the class referenced.
 */
package com.rallalor.crm.user.module.login.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LoginViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.user.module.login.vm.LoginViewModel";
}
