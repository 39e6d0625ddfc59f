/*
 * Holds the class name used as the lazy map key for the KeyModule key-set entry. A typed field
 * keeps ChangePasswordViewModel referenced.
 */
package com.rallalor.crm.user.module.changepassword.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ChangePasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.user.module.changepassword.vm.ChangePasswordViewModel";
}
