/*
 * Class name used as the lazy map key in BindsModule's binding; the annotations keep this string
 * and the referenced class in step.
 */
package com.rallalor.crm.service.module.search.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static String lazyClassKeyName = "com.rallalor.crm.service.module.search.vm.SearchViewModel";
   @KeepFieldType
   static SearchViewModel keepFieldType;
}
