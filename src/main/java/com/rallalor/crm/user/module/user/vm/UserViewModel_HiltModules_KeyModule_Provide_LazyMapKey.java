/*
 * Holds the class key for KeyModule's provide method as a name string, with a field typed
 * UserViewModel marked to keep that type.
 */
package com.rallalor.crm.user.module.user.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class UserViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static UserViewModel keepFieldType;

    public static String lazyClassKeyName = "com.rallalor.crm.user.module.user.vm.UserViewModel";
}
