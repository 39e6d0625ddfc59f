/*
 * Holds the class key of BindsModule's map entry as a string, together with a typed keepFieldType
 * reference to OrganizationViewModel. The string must equal that class's fully qualified name for
 * the entry to match.
 */
package com.rallalor.crm.management.module.organization.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to load the keys of {@link OrganizationViewModel_HiltModules.BindsModule}.
 */
@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrganizationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static OrganizationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.management.module.organization.vm.OrganizationViewModel";
}
