/*
 * Registers CommissionMerchantViewModel with Hilt's view model lookup through two nested modules
 * keyed by the same class. KeyModule, installed in the activity-retained component, puts an entry
 * into the key set marking the class as known. BindsModule, installed in the view model component,
 * maps the same key to the instance, exposed as ViewModel.
 */
package com.rallalor.crm.user.module.commission.vm;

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
    topLevelClass = CommissionMerchantViewModel.class
)
public final class CommissionMerchantViewModel_HiltModules {
  private CommissionMerchantViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommissionMerchantViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the entry's class key is what marks the view model as registered.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommissionMerchantViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommissionMerchantViewModel vm);
  }
}
