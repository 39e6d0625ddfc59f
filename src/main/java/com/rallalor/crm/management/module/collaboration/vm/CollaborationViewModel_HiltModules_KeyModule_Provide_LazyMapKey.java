/*
 * Holds CollaborationViewModel's fully qualified name as the lazy map key string for KeyModule's
 * provide entry; it matches the string BindsModule uses, so both entries share one key.
 */
package com.rallalor.crm.management.module.collaboration.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CollaborationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.rallalor.crm.management.module.collaboration.vm.CollaborationViewModel";

  @KeepFieldType
  static CollaborationViewModel keepFieldType;
}
