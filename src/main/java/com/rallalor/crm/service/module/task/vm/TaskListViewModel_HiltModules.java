/*
 * Registers TaskListViewModel with Hilt: BindsModule supplies the instance to the view model
 * component's map, and KeyModule records its class key in the activity-retained component.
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
    topLevelClass = TaskListViewModel.class
)
public final class TaskListViewModel_HiltModules {
  private TaskListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A binding, not a provider: Dagger resolves the argument from TaskListViewModel's own binding
     * and exposes it in the map under the ViewModel type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TaskListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TaskListViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the marker value true, because only the key's presence matters to the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TaskListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
