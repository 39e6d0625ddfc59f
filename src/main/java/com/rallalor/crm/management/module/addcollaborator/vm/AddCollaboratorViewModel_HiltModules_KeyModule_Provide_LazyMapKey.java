package com.rallalor.crm.management.module.addcollaborator.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Must match the BindsModule key name so the key set and the ViewModel map name the same class.
 */
@IdentifierNameString
@DaggerGenerated
@SuppressWarnings("ALL")
public final class AddCollaboratorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Fully qualified name of the ViewModel class used as the lazy map key.
   */
  public static String lazyClassKeyName = "com.rallalor.crm.management.module.addcollaborator.vm.AddCollaboratorViewModel";

  /**
   * Keeps a reference to the key type so that it is retained.
   */
  @KeepFieldType
  static AddCollaboratorViewModel keepFieldType;
}
