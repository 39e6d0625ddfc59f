/*
 * Makes ServiceContextViewModel available to Hilt's view-model lookup. KeyModule puts the class
 * key into the key set held by the activity-retained component. BindsModule, in the view-model
 * component, binds the same key to the injected instance. The two keys must match or the lookup
 * fails.
 */
package com.rallalor.crm.service.module.merchantdetail.vm;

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
    topLevelClass = ServiceContextViewModel.class
)
public final class ServiceContextViewModel_HiltModules {
  /**
   * Private so the holder is never instantiated; it exists only to group the nested modules.
   */
  private ServiceContextViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ServiceContextViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ServiceContextViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ServiceContextViewModel vm);
  }
}
