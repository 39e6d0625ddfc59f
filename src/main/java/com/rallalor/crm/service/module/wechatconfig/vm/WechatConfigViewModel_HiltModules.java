/*
 * Registers WechatConfigViewModel with Hilt's view-model lookup in two maps, both keyed by its
 * class. BindsModule is installed in the view-model component and maps that key to the view model
 * instance. KeyModule is installed in the activity-retained component and adds the same key to the
 * key set.
 */
package com.rallalor.crm.service.module.wechatconfig.vm;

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
    topLevelClass = WechatConfigViewModel.class
)
public final class WechatConfigViewModel_HiltModules {
  private WechatConfigViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WechatConfigViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WechatConfigViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WechatConfigViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters; the value is always true.
      return true;
    }
  }
}
