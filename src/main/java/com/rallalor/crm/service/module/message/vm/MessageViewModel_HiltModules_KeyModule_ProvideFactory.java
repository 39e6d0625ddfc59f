/*
 * Supplies the constant Boolean that KeyModule adds to the key set; get() forwards to
 * KeyModule.provide(), which returns true. Being stateless, it is shared as one instance held by
 * InstanceHolder.
 */
package com.rallalor.crm.service.module.message.vm;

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
public final class MessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance each time; it is created the first time InstanceHolder is touched.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MessageViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
