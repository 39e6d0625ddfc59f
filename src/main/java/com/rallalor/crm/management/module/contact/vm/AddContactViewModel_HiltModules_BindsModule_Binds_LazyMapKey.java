/*
 * Holds AddContactViewModel's fully qualified class name in a public, non-final static string,
 * alongside a static field declared with that same class type.
 */
package com.rallalor.crm.management.module.contact.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AddContactViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.rallalor.crm.management.module.contact.vm.AddContactViewModel";

  @KeepFieldType
  static AddContactViewModel keepFieldType;
}
