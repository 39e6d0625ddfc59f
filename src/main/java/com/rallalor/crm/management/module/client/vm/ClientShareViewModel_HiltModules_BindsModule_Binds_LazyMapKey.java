/*
 * Holds the full class name used as the lazy map key for BindsModule's ClientShareViewModel entry,
 * so the key can be matched by name without loading the class. The typed field ties that string to
 * the real class.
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
public final class ClientShareViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.rallalor.crm.management.module.client.vm.ClientShareViewModel";

  @KeepFieldType
  static ClientShareViewModel keepFieldType;
}
