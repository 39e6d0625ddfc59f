/*
 * Registers MyIncomeViewModel with Hilt's view-model lookup in two halves. BindsModule, installed
 * in the ViewModelComponent, maps the class key to the view model instance. KeyModule, installed
 * in the ActivityRetainedComponent, adds the same key to the key set. Both use a lazy class key,
 * so each entry is keyed by the class name string held in the matching LazyMapKey class.
 */
package com.rallalor.crm.user.module.income.vm;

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
    topLevelClass = MyIncomeViewModel.class
)
public final class MyIncomeViewModel_HiltModules {
  private MyIncomeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyIncomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyIncomeViewModel vm);
  }

  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyIncomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant true, so what this method contributes is the entry's class key.
      return true;
    }
  }
}
