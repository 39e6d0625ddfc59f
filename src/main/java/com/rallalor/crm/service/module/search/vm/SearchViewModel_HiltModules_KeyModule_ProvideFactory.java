/*
 * Factory for KeyModule's key-set entry. get and provide both return KeyModule.provide's true
 * value, and create hands out one shared instance held in InstanceHolder, which the JVM
 * initialises on first use of that class.
 */
package com.rallalor.crm.service.module.search.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   /**
    * The factory has no state, so a single instance serves every caller.
    */
   public static SearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return SearchViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return SearchViewModel_HiltModules.KeyModule.provide();
   }

   @Override
   public Boolean get() {
      return provide();
   }

   public static final class InstanceHolder {
      static final SearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
