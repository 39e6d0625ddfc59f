/*
 * Registers TaskViewModel for Hilt under one lazy class key in two components: the view model
 * component maps the key to an instance, and the activity-retained component holds the key alone.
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
    topLevelClass = TaskViewModel.class
)
public final class TaskViewModel_HiltModules {
  private TaskViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes TaskViewModel as a ViewModel map entry; the instance comes from its constructor
     * binding with the repository supplied.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TaskViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TaskViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value is a placeholder, since the key set is read only for which keys exist.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TaskViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
