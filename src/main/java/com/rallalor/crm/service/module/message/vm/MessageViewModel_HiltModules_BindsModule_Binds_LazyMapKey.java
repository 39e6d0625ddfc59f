/*
 * Holds the class name that serves as the lazy map key for BindsModule's MessageViewModel entry.
 */
package com.rallalor.crm.service.module.message.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.rallalor.crm.service.module.message.vm.MessageViewModel";

  // Present only for its declared type; this class never assigns it.
  @KeepFieldType
  static MessageViewModel keepFieldType;
}
