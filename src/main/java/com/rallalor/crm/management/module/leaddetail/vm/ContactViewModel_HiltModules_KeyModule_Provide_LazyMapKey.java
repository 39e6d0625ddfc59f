/*
 * Holds the KeyModule map key as a class name string, so ContactViewModel is named without being
 * loaded; keepFieldType keeps a typed reference to that class.
 */
package com.rallalor.crm.management.module.leaddetail.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ContactViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.rallalor.crm.management.module.leaddetail.vm.ContactViewModel";

  @KeepFieldType
  static ContactViewModel keepFieldType;
}
