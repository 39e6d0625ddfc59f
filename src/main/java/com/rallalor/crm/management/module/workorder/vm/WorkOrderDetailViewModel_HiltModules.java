package com.rallalor.crm.management.module.workorder.vm;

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

/**
 * Registers WorkOrderDetailViewModel with Hilt's view model lookup using two maps keyed by the
 * same class. BindsModule, in ViewModelComponent, places the injected view model into the
 * HiltViewModelMap for construction on demand. KeyModule, in ActivityRetainedComponent, records
 * the class in the key set with true, so its presence is known before a ViewModelComponent is
 * built. Both LazyClassKey values have to point at the same class.
 */
@OriginatingElement(
    topLevelClass = WorkOrderDetailViewModel.class
)
public final class WorkOrderDetailViewModel_HiltModules {
  /**
   * Kept private because this type is never instantiated and only groups the nested modules.
   */
  private WorkOrderDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WorkOrderDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WorkOrderDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WorkOrderDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the boolean carries no further information.
      return true;
    }
  }
}
