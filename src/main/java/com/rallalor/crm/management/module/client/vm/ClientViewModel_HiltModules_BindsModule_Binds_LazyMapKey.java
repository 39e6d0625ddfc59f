/*
 * Stores ClientViewModel's full class name as the lazy key for BindsModule's map entry, so the key
 * is matched by name without loading the class; the typed field keeps name and class tied
 * together.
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
public final class ClientViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.rallalor.crm.management.module.client.vm.ClientViewModel";

  @KeepFieldType
  static ClientViewModel keepFieldType;
}
