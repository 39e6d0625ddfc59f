/*
 * Registers OrganizationViewModel with Hilt's view-model lookup in two parts, and both parts must
 * use the same class key.
 */
package com.rallalor.crm.management.module.organization.vm;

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
    topLevelClass = OrganizationViewModel.class
)
public final class OrganizationViewModel_HiltModules {
  private OrganizationViewModel_HiltModules() {
  }

  /**
   * Installed in the activity-retained component, this adds the class to the key set Hilt consults
   * to decide which view models it can create. The boolean value carries nothing beyond its
   * presence.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrganizationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Installed in the view model component, this maps the same class key to the bound instance and
   * exposes it as a plain ViewModel.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OrganizationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OrganizationViewModel vm);
  }
}
