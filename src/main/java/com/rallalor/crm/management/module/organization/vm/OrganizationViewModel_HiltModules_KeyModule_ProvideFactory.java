/*
 * Supplies the Boolean key-set marker from KeyModule. Both get() and the static provide() forward
 * to KeyModule.provide(), which always returns true. The factory holds no state, so create() hands
 * back one shared instance.
 */
package com.rallalor.crm.management.module.organization.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrganizationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrganizationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrganizationViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built the first time create() touches this holder class. The JVM initialises a
  // class once, even when calls arrive concurrently.
  public static final class InstanceHolder {
    static final OrganizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrganizationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
