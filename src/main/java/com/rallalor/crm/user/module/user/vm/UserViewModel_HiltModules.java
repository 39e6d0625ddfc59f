/*
 * Registers UserViewModel with Hilt's view model lookup through two modules. BindsModule, in the
 * ViewModelComponent, maps the UserViewModel class key to that binding as a ViewModel. KeyModule,
 * in the ActivityRetainedComponent, adds the same class key to the key set. The private
 * constructors keep the outer holder and both modules from being instantiated.
 */
package com.rallalor.crm.user.module.user.vm;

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
        topLevelClass = UserViewModel.class
)
public final class UserViewModel_HiltModules {
    private UserViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(UserViewModel.class)
        public abstract ViewModel binds(UserViewModel vm);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(UserViewModel.class)
        public static boolean provide() {
            // The value is constant; only the presence of the class key in the set carries
            // meaning.
            return true;
        }
    }
}
