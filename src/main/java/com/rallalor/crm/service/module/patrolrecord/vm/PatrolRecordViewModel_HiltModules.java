/*
 * Registers PatrolRecordViewModel with Hilt in two modules: KeyModule, in the activity-retained
 * component, puts its class into the Hilt ViewModel key set, and BindsModule, in the ViewModel
 * component, maps that same class key to the injected instance typed as ViewModel.
 */
package com.rallalor.crm.service.module.patrolrecord.vm;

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
    topLevelClass = PatrolRecordViewModel.class
)
public final class PatrolRecordViewModel_HiltModules {
  private PatrolRecordViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PatrolRecordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Registration comes from the map key; both modules must share the same class key for the
      // lookup to find the binding.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injected PatrolRecordViewModel into Hilt's ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PatrolRecordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PatrolRecordViewModel vm);
  }
}
