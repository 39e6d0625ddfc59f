/*
 * Registers ScanLoginViewModel with Hilt's view-model lookup through two Dagger modules keyed by
 * the same class. BindsModule, installed in the ViewModelComponent, binds the view model into the
 * HiltViewModelMap. KeyModule, installed in the ActivityRetainedComponent, adds a matching entry
 * to the key set. Private constructors keep the holder classes from being instantiated.
 */
package com.rallalor.crm.user.module.scan.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ScanLoginViewModel.class
)
public final class ScanLoginViewModel_HiltModules {
  private ScanLoginViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ScanLoginViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ScanLoginViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScanLoginViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant, so every call contributes the same key-set entry for this class
      // key.
      return true;
    }
  }
}
