/*
 * Holds the class name used as the lazy map key for KeyModule's key-set entry of
 * MessageDetailViewModel.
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
public final class MessageDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.rallalor.crm.service.module.message.vm.MessageDetailViewModel";

  // Only the declared type matters here; the field is never assigned in this class.
  @KeepFieldType
  static MessageDetailViewModel keepFieldType;
}
