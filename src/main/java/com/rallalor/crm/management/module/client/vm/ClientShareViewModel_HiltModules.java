/*
 * Registers ClientShareViewModel for Hilt view model lookup with two map entries under the same
 * class key. KeyModule, installed in the activity-retained component, adds a true value to the key
 * set that marks the class as injectable; BindsModule, installed in the view model component, maps
 * that key to the instance typed as ViewModel. A lookup needs both entries to agree on the key.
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
    topLevelClass = ClientShareViewModel.class
)
public final class ClientShareViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules.
   */
  private ClientShareViewModel_HiltModules() {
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
    @LazyClassKey(ClientShareViewModel.class)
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
    @LazyClassKey(ClientShareViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClientShareViewModel vm);
  }
}
