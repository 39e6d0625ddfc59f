/*
 * Holds the KeyModule map key, which must equal LockClientViewModel's full class name; the typed
 * field ties the string to that class.
 */
package com.rallalor.crm.management.module.editclient.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LockClientViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LockClientViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.management.module.editclient.vm.LockClientViewModel";
}
