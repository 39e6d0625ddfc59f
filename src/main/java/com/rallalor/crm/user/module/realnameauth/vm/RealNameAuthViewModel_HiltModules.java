/*
 * Registers RealNameAuthViewModel with Hilt's view model lookup through two modules keyed by the
 * same class. BindsModule, in the view model component, maps the class to the constructed instance
 * as a ViewModel. KeyModule, in the activity-retained component, only adds the class to a key set.
 */
package com.rallalor.crm.user.module.realnameauth.vm;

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
    topLevelClass = RealNameAuthViewModel.class
)
public final class RealNameAuthViewModel_HiltModules {
  private RealNameAuthViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The lazy class key stores the class by name, so the map can hold the entry without loading
     * the view model class early.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RealNameAuthViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RealNameAuthViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RealNameAuthViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no data; the key's presence in the set is what marks the class as
      // available.
      return true;
    }
  }
}
