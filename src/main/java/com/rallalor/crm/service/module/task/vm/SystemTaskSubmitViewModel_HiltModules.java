/*
 * Registers SystemTaskSubmitViewModel with Hilt's view model support through two modules that
 * share one lazy class key: one maps the key to the instance, and the other only marks the key as
 * present.
 */
package com.rallalor.crm.service.module.task.vm;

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
    topLevelClass = SystemTaskSubmitViewModel.class
)
public final class SystemTaskSubmitViewModel_HiltModules {
  private SystemTaskSubmitViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into the ViewModel map of the view model component, so it is
     * built from its own binding when its key is requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SystemTaskSubmitViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SystemTaskSubmitViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean is only a marker; the key set lets the activity-retained component tell which
     * classes are Hilt view models without creating them.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SystemTaskSubmitViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
