/*
 * Holds the same class name string as the BindsModule counterpart, so the key-set entry from
 * KeyModule and the map entry share one key.
 */
package com.rallalor.crm.user.module.income.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MyIncomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MyIncomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.user.module.income.vm.MyIncomeViewModel";
}
