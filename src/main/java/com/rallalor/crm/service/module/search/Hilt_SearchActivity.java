/*
 * Base activity layer that fills SearchActivity's injected members through Hilt and routes default
 * ViewModel creation through Hilt's factory. The constructor registers a listener, so inject runs
 * when the activity's context becomes available during creation. inject takes the component from
 * the lazily built ActivityComponentManager and casts it to SearchActivity_GeneratedInjector.
 * onCreate then fetches the SavedStateHandleHolder from the same manager, and onDestroy clears it.
 */
package com.rallalor.crm.service.module.search;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.rallalor.base.ui.BaseVMActivity;
import com.rallalor.base.ui.vm.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMActivity<VB, VM> implements GeneratedComponentManagerHolder {
   /**
    * Stays null when the Application is not a Hilt component holder, which is why onDestroy
    * null-checks it.
    */
   public SavedStateHandleHolder savedStateHandleHolder;
   /**
    * Volatile so the double-checked creation in componentManager hands other threads a fully built
    * manager.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Set before injecting, so a repeated context callback skips the work.
    */
   public boolean injected = false;

   public Hilt_SearchActivity() {
      // Registered in the constructor so the listener is in place before the context-available
      // callback fires.
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new Hilt_SearchActivity.InjectingContextListener());
   }

   private void initSavedStateHandleHolder() {
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // An invalid holder is given this activity's default ViewModel creation extras.
         if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory builds the ViewModels it holds keys for and passes any others to the
      // superclass factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((SearchActivity_GeneratedInjector)this.generatedComponent()).injectSearchActivity((SearchActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @CallSuper
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandleHolder();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
      // locked read stops two threads from each creating one.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   class InjectingContextListener implements OnContextAvailableListener {
      @Override
      public void onContextAvailable(Context context) {
         Hilt_SearchActivity.this.inject();
      }
   }
}
