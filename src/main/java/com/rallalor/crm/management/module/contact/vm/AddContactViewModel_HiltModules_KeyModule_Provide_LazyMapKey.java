/*
 * Pairs a public static string spelling out AddContactViewModel's fully qualified name with a
 * package-private static field declared as that type.
 */
package com.rallalor.crm.management.module.contact.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AddContactViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.rallalor.crm.management.module.contact.vm.AddContactViewModel";

  @KeepFieldType
  static AddContactViewModel keepFieldType;
}
