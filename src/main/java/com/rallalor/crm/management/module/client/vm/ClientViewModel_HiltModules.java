/*
 * Registers ClientViewModel with Hilt's view model map through two modules keyed by the same
 * class. KeyModule, in the activity-retained component, contributes true to the key set marking
 * the class as injectable. BindsModule, in the view model component, binds the ClientViewModel
 * instance as a ViewModel under that key, so both keys must match.
 */
package com.rallalor.crm.management.module.client.vm;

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
    topLevelClass = ClientViewModel.class
)
public final class ClientViewModel_HiltModules {
  /**
   * Not meant to be constructed; it only groups the modules.
   */
  private ClientViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClientViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ClientViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClientViewModel vm);
  }
}
