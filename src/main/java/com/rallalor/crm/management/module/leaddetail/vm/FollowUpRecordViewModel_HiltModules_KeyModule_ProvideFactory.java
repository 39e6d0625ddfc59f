/*
 * Supplies the key-set entry for FollowUpRecordViewModel. get() boxes the result of provide(),
 * which forwards to KeyModule.provide and therefore always returns true. Since the factory has no
 * fields, create() hands out the single instance stored in InstanceHolder instead of building a
 * new one.
 */
package com.rallalor.crm.management.module.leaddetail.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FollowUpRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FollowUpRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FollowUpRecordViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class: INSTANCE is built the first time create() touches it, and class initialization
  // runs only once.
  public static final class InstanceHolder {
    static final FollowUpRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowUpRecordViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
