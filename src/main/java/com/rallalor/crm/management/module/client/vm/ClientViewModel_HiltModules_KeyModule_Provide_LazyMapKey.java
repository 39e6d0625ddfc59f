/*
 * Keeps ClientViewModel's full class name as the key for KeyModule's key-set entry, letting it be
 * matched by name without loading the class; the typed field binds that string to the real class.
 */
package com.rallalor.crm.management.module.client.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ClientViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.rallalor.crm.management.module.client.vm.ClientViewModel";

  @KeepFieldType
  static ClientViewModel keepFieldType;
}
