/*
 * Hilt view model registration for TaskDetailViewModel, split into a binding module for the view
 * model component and a key module for the activity-retained component.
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
    topLevelClass = TaskDetailViewModel.class
)
public final class TaskDetailViewModel_HiltModules {
  private TaskDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TaskDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TaskDetailViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes only the key with a true marker, so Hilt can check that TaskDetailViewModel is
     * injectable before constructing it.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TaskDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
