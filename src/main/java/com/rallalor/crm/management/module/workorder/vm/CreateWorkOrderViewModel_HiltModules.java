/*
 * Registers CreateWorkOrderViewModel with Hilt's view model lookup through two multibinding maps
 * keyed by the same class. BindsModule, installed in ViewModelComponent, puts the injected view
 * model into the HiltViewModelMap so it can be built on request. KeyModule, installed in
 * ActivityRetainedComponent, adds the class to the key set with the value true, so its presence is
 * known before any ViewModelComponent exists. The two LazyClassKey values must name the same
 * class.
 */
package com.rallalor.crm.management.module.workorder.vm;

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

@OriginatingElement(
    topLevelClass = CreateWorkOrderViewModel.class
)
public final class CreateWorkOrderViewModel_HiltModules {
  /**
   * Private constructor: the outer class is never instantiated and only groups the two nested
   * modules.
   */
  private CreateWorkOrderViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreateWorkOrderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateWorkOrderViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateWorkOrderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a presence marker; the map key carries the meaning.
      return true;
    }
  }
}
