/*
 * Registers MessageDetailViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in ViewModelComponent, adds the view model to the view model map. KeyModule, installed
 * in ActivityRetainedComponent, adds the same class key to the key set with the value true. The
 * two entries share the LazyClassKey, so renaming the class must keep both in step.
 */
package com.rallalor.crm.service.module.message.vm;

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
    topLevelClass = MessageDetailViewModel.class
)
public final class MessageDetailViewModel_HiltModules {
  /**
   * Only groups the two modules, so it is never instantiated.
   */
  private MessageDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MessageDetailViewModel.class)
    public abstract ViewModel binds(MessageDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MessageDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
