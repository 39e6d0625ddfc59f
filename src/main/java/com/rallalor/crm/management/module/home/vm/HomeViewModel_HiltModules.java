/*
 * Registers HomeViewModel with Hilt in two parts. BindsModule puts the instance into the
 * ViewModelComponent's class-keyed map of view models. KeyModule adds the same class key to the
 * activity-retained key set, which marks the classes Hilt may build.
 */
package com.rallalor.crm.management.module.home.vm;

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
        topLevelClass = HomeViewModel.class
)
public final class HomeViewModel_HiltModules {
    private HomeViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(HomeViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(HomeViewModel vm);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(HomeViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The constant true only fills the map entry; the class key carries the registration.
            return true;
        }
    }
}
