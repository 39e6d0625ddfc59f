/*
 * Supplies the Boolean marker that KeyModule contributes to the view model key set. get() and the
 * static provide() both delegate to KeyModule.provide(), which always returns true. Because the
 * factory holds no state, create() hands out one shared instance held by InstanceHolder.
 */
package com.rallalor.crm.user.module.codelogin.vm;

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
    "KotlinInternalInJava"
})
public final class CodeLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CodeLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CodeLoginViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Kept in a nested holder class, so the instance is built only when create() first touches
     * InstanceHolder.
     */
    static final CodeLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CodeLoginViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
