/*
 * Registers CodeLoginViewModel with Hilt's view model lookup through two map entries keyed by the
 * same class. KeyModule, installed in the activity-retained component, marks the class as a known
 * key. BindsModule, installed in the view model component, maps that key to the view model itself.
 * The outer class only groups the two modules and cannot be instantiated.
 */
package com.rallalor.crm.user.module.codelogin.vm;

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
    topLevelClass = CodeLoginViewModel.class
)
public final class CodeLoginViewModel_HiltModules {
  private CodeLoginViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CodeLoginViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning; only the key's presence in the key set matters.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CodeLoginViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CodeLoginViewModel vm);
  }
}
