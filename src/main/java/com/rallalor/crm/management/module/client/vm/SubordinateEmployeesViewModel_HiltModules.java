/*
 * Registers SubordinateEmployeesViewModel with Hilt's view model lookup through two modules under
 * one class key. KeyModule, installed in the activity-retained component, puts true into the key
 * set that marks the class as injectable. BindsModule, in the view model component, maps the same
 * key to the instance typed as ViewModel. Lookup works only while both entries use the same key.
 */
package com.rallalor.crm.management.module.client.vm;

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
    topLevelClass = SubordinateEmployeesViewModel.class
)
public final class SubordinateEmployeesViewModel_HiltModules {
  /**
   * Private constructor: this class just groups the nested modules.
   */
  private SubordinateEmployeesViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubordinateEmployeesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SubordinateEmployeesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubordinateEmployeesViewModel vm);
  }
}
