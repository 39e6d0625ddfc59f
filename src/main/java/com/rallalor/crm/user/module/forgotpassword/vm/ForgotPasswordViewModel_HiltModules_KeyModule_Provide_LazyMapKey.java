/*
 * Supplies ForgotPasswordViewModel's fully qualified name as the string key of the key-set map
 * entry. The annotated typed field ties that key to the class.
 */
package com.rallalor.crm.user.module.forgotpassword.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ForgotPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ForgotPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.user.module.forgotpassword.vm.ForgotPasswordViewModel";
}
