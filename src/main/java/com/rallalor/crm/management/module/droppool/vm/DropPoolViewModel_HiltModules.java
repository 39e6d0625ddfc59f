/*
 * Two Hilt modules register DropPoolViewModel. BindsModule, installed in the ViewModelComponent,
 * puts the view model into the HiltViewModelMap. KeyModule, installed in the
 * ActivityRetainedComponent, adds its class to the key set. Both entries are keyed by
 * LazyClassKey, whose class names are stored in the matching _LazyMapKey classes.
 */
package com.rallalor.crm.management.module.droppool.vm;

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
    topLevelClass = DropPoolViewModel.class
)
public final class DropPoolViewModel_HiltModules {
  private DropPoolViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(DropPoolViewModel.class)
    public abstract ViewModel binds(DropPoolViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(DropPoolViewModel.class)
    public static boolean provide() {
      // The value is always true; only the key matters, because it marks DropPoolViewModel as a
      // Hilt view model.
      return true;
    }
  }
}
