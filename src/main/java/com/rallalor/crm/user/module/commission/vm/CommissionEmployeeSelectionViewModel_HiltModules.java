/*
 * Registers CommissionEmployeeSelectionViewModel with Hilt's view model lookup through two modules
 * that use the same class key. KeyModule, in the activity-retained component, adds a key-set entry
 * announcing the class. BindsModule, in the view model component, maps that same key to the
 * instance, exposed as ViewModel, so the two entries must use matching keys.
 */
package com.rallalor.crm.user.module.commission.vm;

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
    topLevelClass = CommissionEmployeeSelectionViewModel.class
)
public final class CommissionEmployeeSelectionViewModel_HiltModules {
  private CommissionEmployeeSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommissionEmployeeSelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; only the key under which this entry sits carries meaning.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommissionEmployeeSelectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommissionEmployeeSelectionViewModel vm);
  }
}
