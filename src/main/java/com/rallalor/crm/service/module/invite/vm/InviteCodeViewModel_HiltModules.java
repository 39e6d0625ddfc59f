/*
 * Registers InviteCodeViewModel with Hilt's view-model lookup through two nested modules.
 * KeyModule, installed in the activity-retained component, adds the class to the set qualified by
 * HiltViewModelMap.KeySet, with the value true. BindsModule, installed in the view-model
 * component, binds the instance into the HiltViewModelMap under the same lazy class key. The key
 * set marks the class as one Hilt can create, and the map supplies the instance when one is
 * requested.
 */
package com.rallalor.crm.service.module.invite.vm;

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
    topLevelClass = InviteCodeViewModel.class
)
public final class InviteCodeViewModel_HiltModules {
  /**
   * The private constructor keeps this outer class a holder for the two modules.
   */
  private InviteCodeViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(InviteCodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(InviteCodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InviteCodeViewModel vm);
  }
}
