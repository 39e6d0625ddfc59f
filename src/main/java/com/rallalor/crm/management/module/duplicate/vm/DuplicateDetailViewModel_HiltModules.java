/*
 * Registers DuplicateDetailViewModel with Hilt's view model lookup through two maps keyed lazily
 * by the class. BindsModule lives in ViewModelComponent and puts the instance into the
 * HiltViewModelMap. KeyModule lives in ActivityRetainedComponent and adds the class to the key set
 * with the value true, which marks it as a view model Hilt can build.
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
    topLevelClass = DuplicateDetailViewModel.class
)
public final class DuplicateDetailViewModel_HiltModules {
  private DuplicateDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DuplicateDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DuplicateDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DuplicateDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map entry is keyed by class, so it carries a fixed true instead of computing a value.
      return true;
    }
  }
}
