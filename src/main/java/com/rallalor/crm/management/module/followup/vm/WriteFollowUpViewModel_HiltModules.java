/*
 * Registers WriteFollowUpViewModel with Hilt's view-model lookup through two nested modules keyed
 * by the same lazy class key.
 */
package com.rallalor.crm.management.module.followup.vm;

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
    topLevelClass = WriteFollowUpViewModel.class
)
public final class WriteFollowUpViewModel_HiltModules {
  private WriteFollowUpViewModel_HiltModules() {
  }

  /**
   * Installed in the activity-retained component, it adds the view model's class key to the key
   * set with the value true, marking the class as one Hilt can create.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WriteFollowUpViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Installed in the view-model component, it binds the concrete view model into the ViewModel map
   * under the same class key, so the Hilt factory can look it up and construct it.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WriteFollowUpViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WriteFollowUpViewModel vm);
  }
}
