/*
 * Registers SubordinateMerchantViewModel for Hilt view model lookup with two modules that use the
 * same class key. BindsModule, installed in ViewModelComponent, binds the view model into a map of
 * ViewModel values. KeyModule, installed in ActivityRetainedComponent, places that key into the
 * key set. Both entries must share the key for the lookup to match.
 */
package com.rallalor.crm.service.module.merchant.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = SubordinateMerchantViewModel.class)
public final class SubordinateMerchantViewModel_HiltModules {
  private SubordinateMerchantViewModel_HiltModules(){}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule(){}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SubordinateMerchantViewModel.class)
    public abstract ViewModel binds(SubordinateMerchantViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule(){}

    @Provides
    @IntoMap
    @LazyClassKey(SubordinateMerchantViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned boolean carries no data. Only the presence of the key in the set counts.
      return true;
    }
  }
}
