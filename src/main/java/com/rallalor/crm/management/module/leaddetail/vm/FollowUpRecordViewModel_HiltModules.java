/*
 * Registers FollowUpRecordViewModel with Hilt's view model lookup through two modules that use the
 * same lazy class key. KeyModule, installed in the activity-retained component, puts the key into
 * the key-set map with the value true. BindsModule, installed in the view model component, maps
 * the same key to the FollowUpRecordViewModel instance, typed as ViewModel.
 */
package com.rallalor.crm.management.module.leaddetail.vm;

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
    topLevelClass = FollowUpRecordViewModel.class
)
public final class FollowUpRecordViewModel_HiltModules {
  private FollowUpRecordViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FollowUpRecordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is the only value ever supplied; the entry's key carries the
      // information.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FollowUpRecordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FollowUpRecordViewModel vm);
  }
}
