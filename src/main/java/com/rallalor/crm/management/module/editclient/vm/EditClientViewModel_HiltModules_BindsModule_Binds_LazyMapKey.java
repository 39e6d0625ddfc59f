/*
 * Holds the map key string for the BindsModule entry. The string must equal EditClientViewModel's
 * full class name, and the typed field ties it to that class.
 */
package com.rallalor.crm.management.module.editclient.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class EditClientViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static EditClientViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.management.module.editclient.vm.EditClientViewModel";
}
