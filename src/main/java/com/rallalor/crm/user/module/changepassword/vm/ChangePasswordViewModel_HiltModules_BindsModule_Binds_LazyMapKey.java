/*
 * Holds the class name used as the lazy map key for the BindsModule binding. The keepFieldType
 * field keeps a typed reference to ChangePasswordViewModel.
 */
package com.rallalor.crm.user.module.changepassword.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ChangePasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.user.module.changepassword.vm.ChangePasswordViewModel";
}
