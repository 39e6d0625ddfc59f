/*
 * Gives the class key of KeyModule.provide as a string so loading is deferred; keepFieldType holds
 * a typed reference to the view model.
 */
package com.rallalor.crm.service.module.merchantdetail.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ServiceContextViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ServiceContextViewModel keepFieldType;

  public static String lazyClassKeyName = "com.rallalor.crm.service.module.merchantdetail.vm.ServiceContextViewModel";
}
