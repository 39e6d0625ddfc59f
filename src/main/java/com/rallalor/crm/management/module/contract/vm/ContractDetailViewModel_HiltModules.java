/*
 * Registers ContractDetailViewModel with Hilt's ViewModel lookup through two modules. BindsModule,
 * in the ViewModelComponent, adds the view model to a map keyed by its class. KeyModule, in the
 * ActivityRetainedComponent, adds the same class key with the value true to the
 * HiltViewModelMap.KeySet map.
 */
package com.rallalor.crm.management.module.contract.vm;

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
    topLevelClass = ContractDetailViewModel.class
)
public final class ContractDetailViewModel_HiltModules {
  private ContractDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ContractDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ContractDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ContractDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
