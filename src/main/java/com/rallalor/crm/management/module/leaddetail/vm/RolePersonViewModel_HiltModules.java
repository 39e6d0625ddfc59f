/*
 * Registers RolePersonViewModel with Hilt's view-model lookup through two map entries, both keyed
 * by the class. BindsModule, installed in ViewModelComponent, puts the instance into the
 * HiltViewModelMap. KeyModule, installed in ActivityRetainedComponent, adds the same class key to
 * the key set.
 */
package com.rallalor.crm.management.module.leaddetail.vm;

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
    topLevelClass = RolePersonViewModel.class
)
public final class RolePersonViewModel_HiltModules {
  private RolePersonViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RolePersonViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RolePersonViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RolePersonViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's presence under the class key is what matters here, and the value is a constant
      // true.
      return true;
    }
  }
}
