/*
 * Supplies KeyModule's true marker as a Factory<Boolean>. The factory has no state, so create()
 * returns one shared instance kept in InstanceHolder. That instance is built when the holder class
 * is first initialized, on the first create() call. get() boxes the result of the static
 * provide(), which delegates to KeyModule.provide().
 */
package com.rallalor.crm.management.module.editclient.vm;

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
public final class EditClientViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditClientViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditClientViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final EditClientViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditClientViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
