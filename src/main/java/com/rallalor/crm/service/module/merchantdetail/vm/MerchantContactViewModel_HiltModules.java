/*
 * Registers MerchantContactViewModel with Hilt's view-model lookup through two map contributions
 * keyed by the class. KeyModule, installed in the activity-retained component, adds the class to
 * the key set that marks it as a Hilt view model. BindsModule, installed in the view-model
 * component, maps the same key to the concrete instance typed as ViewModel. Both entries must use
 * the same class key.
 */
package com.rallalor.crm.service.module.merchantdetail.vm;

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
        topLevelClass = MerchantContactViewModel.class
)
public final class MerchantContactViewModel_HiltModules {
    /**
     * Only groups the two nested modules; it is never instantiated.
     */
    private MerchantContactViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(MerchantContactViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The boolean carries no information of its own; the presence of the class key in the
            // set is what counts.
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
        @LazyClassKey(MerchantContactViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(MerchantContactViewModel vm);
    }
}
