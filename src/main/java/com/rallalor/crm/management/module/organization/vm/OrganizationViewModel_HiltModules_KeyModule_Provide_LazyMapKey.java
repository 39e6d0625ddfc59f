/*
 * Holds the class key of KeyModule's map entry as the fully qualified name of
 * OrganizationViewModel, alongside a typed keepFieldType reference to the same class. It must name
 * the same class as BindsModule's key.
 */
package com.rallalor.crm.management.module.organization.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to load the keys of {@link OrganizationViewModel_HiltModules.KeyModule}.
 */
@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrganizationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static OrganizationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.management.module.organization.vm.OrganizationViewModel";
}
