/*
 * Registers ContactViewModel with Hilt's view model lookup through two modules that share one lazy
 * class key. KeyModule, installed in the activity-retained component, adds the key to the key-set
 * map with the value true. BindsModule, installed in the view model component, maps the same key
 * to the ContactViewModel instance, typed as ViewModel.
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
    topLevelClass = ContactViewModel.class
)
public final class ContactViewModel_HiltModules {
  private ContactViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ContactViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The only value this entry can hold; what matters is that ContactViewModel's key appears in
      // the map.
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
    @LazyClassKey(ContactViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ContactViewModel vm);
  }
}
