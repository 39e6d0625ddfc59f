/*
 * Registers SearchViewModel with Hilt's ViewModel support in two parts. BindsModule, in the
 * ViewModel component, puts the instance into the Hilt ViewModel map keyed by its class.
 * KeyModule, in the activity-retained component, adds the same class key to the key set, so Hilt's
 * factory recognises the class as one it builds.
 */
package com.rallalor.crm.service.module.search.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
   topLevelClass = SearchViewModel.class
)
public final class SearchViewModel_HiltModules {
   /**
    * The private constructor keeps this holder of nested modules from being instantiated.
    */
   private SearchViewModel_HiltModules() {
   }

   @InstallIn({ViewModelComponent.class})
   @Module
   public abstract static class BindsModule {
      private BindsModule() {
      }

      @Binds
      @IntoMap
      @LazyClassKey(SearchViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(SearchViewModel vm);
   }

   @InstallIn({ActivityRetainedComponent.class})
   @Module
   public static final class KeyModule {
      private KeyModule() {
      }

      @Provides
      @IntoMap
      @LazyClassKey(SearchViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
         // Only the key's presence in the set matters; the value is always true.
         return true;
      }
   }
}
