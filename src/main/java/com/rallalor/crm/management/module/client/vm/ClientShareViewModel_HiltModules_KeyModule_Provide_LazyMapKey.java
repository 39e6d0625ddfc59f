/*
 * Holds the full class name that keys KeyModule's key-set entry for ClientShareViewModel, so the
 * key can be matched by name without loading the class; the typed field links that string to the
 * actual class.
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
public final class ClientShareViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.rallalor.crm.management.module.client.vm.ClientShareViewModel";

  @KeepFieldType
  static ClientShareViewModel keepFieldType;
}
