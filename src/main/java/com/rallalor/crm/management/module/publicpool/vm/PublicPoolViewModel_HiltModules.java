/*
 * Registers PublicPoolViewModel with Hilt's view model lookup through two modules that use the
 * same class key. BindsModule, installed in ViewModelComponent, puts the view model into the map
 * marked HiltViewModelMap, so that it can be built on request. KeyModule, installed in
 * ActivityRetainedComponent, puts a true entry under that key into the HiltViewModelMap.KeySet
 * map, which records that the class is registered. Both keys must name the same class.
 */
package com.rallalor.crm.management.module.publicpool.vm;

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
    topLevelClass = PublicPoolViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PublicPoolViewModel_HiltModules {
  // Never instantiated; the class only groups the two nested modules.
  private PublicPoolViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @LazyClassKey(PublicPoolViewModel.class)
    @Binds
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(PublicPoolViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PublicPoolViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key carries meaning here, and the value marks the class as present.
      return true;
    }
  }
}
