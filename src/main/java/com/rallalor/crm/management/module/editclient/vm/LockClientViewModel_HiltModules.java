/*
 * Registers LockClientViewModel for Hilt's view model lookup through two map contributions keyed
 * by the same class. KeyModule, in the activity-retained component, adds a true marker to the key
 * set. BindsModule, in the view model component, maps that key to the LockClientViewModel instance
 * typed as ViewModel. The two keys have to name the same class, or the entries would not
 * correspond.
 */
package com.rallalor.crm.management.module.editclient.vm;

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
    topLevelClass = LockClientViewModel.class
)
public final class LockClientViewModel_HiltModules {
  /**
   * The private constructor prevents any instance of this holder class.
   */
  private LockClientViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @IntoMap
    @Provides
    @LazyClassKey(LockClientViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LockClientViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LockClientViewModel vm);
  }
}
