package com.rallalor.crm.management.module.addcollaborator.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The name string must equal AddCollaboratorViewModel's full class name; moving or renaming the
 * class without updating it breaks the lazy key.
 */
@IdentifierNameString
@DaggerGenerated
@SuppressWarnings("ALL")
public final class AddCollaboratorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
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
