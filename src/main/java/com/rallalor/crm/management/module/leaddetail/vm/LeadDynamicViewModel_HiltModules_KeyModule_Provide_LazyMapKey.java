package com.rallalor.crm.management.module.leaddetail.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LeadDynamicViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal LeadDynamicViewModel's fully qualified name, because the key is resolved from this
   * string.
   * The key is stored as a class name string rather than a Class, so the view model class is
   * loaded only when its entry is looked up.
   */
  public static String lazyClassKeyName = "com.rallalor.crm.management.module.leaddetail.vm.LeadDynamicViewModel";

  /**
   * A field of this type keeps the class from being removed or renamed, so the string above still
   * names it.
   */
  @KeepFieldType
  static LeadDynamicViewModel keepFieldType;
}
