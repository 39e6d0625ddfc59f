/*
 * Registers EmployeesMultipleSelectionViewModel with Hilt's view-model lookup. BindsModule,
 * installed in ViewModelComponent, adds the view model to the HiltViewModelMap of ViewModel
 * bindings under its class key. KeyModule, installed in ActivityRetainedComponent, adds that same
 * class key to the KeySet map. The two keys must agree for the view model to be resolved.
 */
package com.rallalor.crm.resource.common.vm;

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
    topLevelClass = EmployeesMultipleSelectionViewModel.class
)
public final class EmployeesMultipleSelectionViewModel_HiltModules {
  private EmployeesMultipleSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EmployeesMultipleSelectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EmployeesMultipleSelectionViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmployeesMultipleSelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is only a marker; the lookup relies on the key being present.
      return true;
    }
  }
}
