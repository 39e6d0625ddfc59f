/*
 * Registers CommissionDetailViewModel with Hilt's view model lookup through two nested modules
 * keyed by the same class. KeyModule is installed in the activity-retained component and adds an
 * entry to the key set marking the class as known. BindsModule is installed in the view model
 * component and maps the same class key to the instance, exposed as ViewModel.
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
    topLevelClass = CommissionDetailViewModel.class
)
public final class CommissionDetailViewModel_HiltModules {
  private CommissionDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommissionDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; what matters is the presence of the class key in the set.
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
    @LazyClassKey(CommissionDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommissionDetailViewModel vm);
  }
}
