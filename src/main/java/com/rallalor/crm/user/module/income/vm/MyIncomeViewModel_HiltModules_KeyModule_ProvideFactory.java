/*
 * Exposes KeyModule.provide as a Factory<Boolean> qualified by HiltViewModelMap.KeySet. Each
 * create call returns one shared instance, and each get boxes the static result.
 */
package com.rallalor.crm.user.module.income.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyIncomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyIncomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyIncomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built the first time create touches this holder, and the language's class
   * initialization makes that construction happen once even across threads.
   */
  public static final class InstanceHolder {
    static final MyIncomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyIncomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
