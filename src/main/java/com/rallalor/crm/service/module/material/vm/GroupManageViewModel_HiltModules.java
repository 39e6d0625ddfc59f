/*
 * Registers GroupManageViewModel with Hilt's view model lookup through two modules that share one
 * class key. BindsModule, in the view model component, maps that key to the constructed view model
 * as a ViewModel; KeyModule, in the activity-retained component, enters the same key into a key
 * set.
 */
package com.rallalor.crm.service.module.material.vm;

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
    topLevelClass = GroupManageViewModel.class
)
public final class GroupManageViewModel_HiltModules {
  /**
   * Private constructor: the outer class just groups the two nested modules.
   */
  private GroupManageViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GroupManageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GroupManageViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GroupManageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Returns a fixed true on every call; the map entry serves only to mark the class key.
      return true;
    }
  }
}
