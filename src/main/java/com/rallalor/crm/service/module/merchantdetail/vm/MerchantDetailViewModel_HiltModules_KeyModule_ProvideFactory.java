/*
 * Supplies the key-set marker for MerchantDetailViewModel by delegating to KeyModule.provide,
 * which always returns true. With no dependencies or fields, one shared factory is enough, so
 * create() returns the instance kept in InstanceHolder. The JVM creates that instance when the
 * holder class is first used.
 */
package com.rallalor.crm.service.module.merchantdetail.vm;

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
public final class MerchantDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to meet the Factory<Boolean> contract.
    return provide();
  }

  public static MerchantDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MerchantDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MerchantDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
