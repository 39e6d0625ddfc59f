/*
 * Registers CollaborationViewModel with Hilt's view model support through two modules. KeyModule,
 * installed in the activity-retained component, adds an entry to the key set so the class is
 * recognised as a Hilt view model. BindsModule, installed in the view model component, maps the
 * same class key to the constructed instance as a ViewModel.
 */
package com.rallalor.crm.management.module.collaboration.vm;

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
    topLevelClass = CollaborationViewModel.class
)
public final class CollaborationViewModel_HiltModules {
  private CollaborationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CollaborationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters here; the value is always true.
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
    @LazyClassKey(CollaborationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CollaborationViewModel viewModel);
  }
}
