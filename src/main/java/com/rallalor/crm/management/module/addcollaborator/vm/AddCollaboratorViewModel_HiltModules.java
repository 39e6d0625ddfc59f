/*
 * Registers AddCollaboratorViewModel with Hilt's ViewModel lookup through two map multibindings
 * that share one lazy class key. BindsModule, in the ViewModel component, adds the instance to the
 * map that the Hilt factory reads. KeyModule, in the activity-retained component, adds the key to
 * the key set that marks the class as Hilt-managed.
 */
package com.rallalor.crm.management.module.addcollaborator.vm;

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
    topLevelClass = AddCollaboratorViewModel.class
)
public final class AddCollaboratorViewModel_HiltModules {
  /**
   * The private constructor means the class only groups the nested modules.
   */
  private AddCollaboratorViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddCollaboratorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddCollaboratorViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddCollaboratorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters; the value is a placeholder.
      return true;
    }
  }
}
