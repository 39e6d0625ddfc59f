package com.rallalor.crm.module.main.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * lazyClassKeyName must equal MainViewModel's fully qualified name. Moving or renaming that class
 * without updating it breaks the lazy key.
 */
@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This name is used to generate the low-level identifiers needed for lazy map keys. See {@link
   * dagger.multibindings.LazyClassKey}.
   */
  public static String lazyClassKeyName = "com.rallalor.crm.module.main.vm.MainViewModel";

  /**
   * This field forces ProGuard to keep the original MainViewModel class.
   */
  @KeepFieldType
  static MainViewModel keepFieldType;
}
