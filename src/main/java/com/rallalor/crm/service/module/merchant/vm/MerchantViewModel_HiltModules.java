/*
 * Registers MerchantViewModel for Hilt view model lookup through two modules keyed by the same
 * class. BindsModule, installed in ViewModelComponent, binds the view model into a map of
 * ViewModel values. KeyModule, installed in ActivityRetainedComponent, adds that class key to the
 * key set. If the keys differed, the lookup would not match.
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

@OriginatingElement(topLevelClass = MerchantViewModel.class)
public final class MerchantViewModel_HiltModules {
  private MerchantViewModel_HiltModules(){}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule(){}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MerchantViewModel.class)
    public abstract ViewModel binds(MerchantViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule(){}

    @Provides
    @IntoMap
    @LazyClassKey(MerchantViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters, not this value.
      return true;
    }
  }
}
