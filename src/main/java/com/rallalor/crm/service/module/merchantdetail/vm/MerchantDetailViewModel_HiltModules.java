/*
 * Makes MerchantDetailViewModel discoverable by Hilt's view-model lookup with two map
 * contributions under the same class key. KeyModule, in the activity-retained component, puts the
 * class into the key set that flags Hilt view models. BindsModule, in the view-model component,
 * binds that key to the concrete instance as a ViewModel. A mismatch between the two keys would
 * leave the lookup unable to pair them.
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
        topLevelClass = MerchantDetailViewModel.class
)
public final class MerchantDetailViewModel_HiltModules {
    /**
     * Serves only as a container for the nested modules and is never instantiated.
     */
    private MerchantDetailViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(MerchantDetailViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is not read for meaning; the class key's presence in the set is the
            // signal.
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
        @LazyClassKey(MerchantDetailViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(MerchantDetailViewModel vm);
    }
}
