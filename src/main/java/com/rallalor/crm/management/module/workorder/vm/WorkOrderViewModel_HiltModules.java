/*
 * Registers WorkOrderViewModel with Hilt's view model lookup through two maps sharing the same
 * class key. BindsModule, installed in ViewModelComponent, adds the injected view model to the
 * HiltViewModelMap so it can be built when requested. KeyModule, installed in
 * ActivityRetainedComponent, marks the class as present in the key set before any
 * ViewModelComponent exists. Both keys must name the same class.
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
    topLevelClass = WorkOrderViewModel.class
)
public final class WorkOrderViewModel_HiltModules {
  /**
   * Private so the outer class only groups the two nested modules and is never instantiated.
   */
  private WorkOrderViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WorkOrderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WorkOrderViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WorkOrderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A presence marker only; the map key identifies the view model.
      return true;
    }
  }
}
