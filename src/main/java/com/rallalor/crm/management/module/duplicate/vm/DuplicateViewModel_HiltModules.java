/*
 * Registers DuplicateViewModel with Hilt through two maps keyed lazily by the class. BindsModule
 * lives in ViewModelComponent and binds the instance into the HiltViewModelMap. KeyModule lives in
 * ActivityRetainedComponent and adds the class to the key set with the value true, marking it as a
 * view model Hilt can create.
 */
package com.rallalor.crm.management.module.duplicate.vm;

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
    topLevelClass = DuplicateViewModel.class
)
public final class DuplicateViewModel_HiltModules {
  private DuplicateViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DuplicateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DuplicateViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DuplicateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry is keyed by class, so it holds a constant true instead of a computed value.
      return true;
    }
  }
}
