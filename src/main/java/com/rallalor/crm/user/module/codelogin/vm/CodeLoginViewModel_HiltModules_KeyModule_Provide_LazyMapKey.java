/*
 * Holds, as a string, the class name used as the lazy map key for KeyModule's entry, with a typed
 * CodeLoginViewModel field kept beside it.
 */
package com.rallalor.crm.user.module.codelogin.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CodeLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CodeLoginViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.user.module.codelogin.vm.CodeLoginViewModel";
}
