/*
 * Base activity layer that fills SystemTaskSubmitActivity's injected members through Hilt and
 * routes default ViewModel creation through Hilt's factory. A listener registered in the
 * constructor calls inject once the activity's context is available. inject obtains the component
 * from the lazily built ActivityComponentManager and casts it to
 * SystemTaskSubmitActivity_GeneratedInjector. onCreate fetches the SavedStateHandleHolder from
 * that manager, and onDestroy clears it.
 */
package com.rallalor.crm.service.module.task;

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

public abstract class Hilt_SystemTaskSubmitActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMActivity<VB, VM> implements GeneratedComponentManagerHolder {
   /**
    * Left null when the Application is not a Hilt component holder, so onDestroy checks it before
    * clearing.
    */
   public SavedStateHandleHolder savedStateHandleHolder;
   /**
    * Volatile so a manager created under the lock is seen fully built by other threads.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Flipped before the injector call, so a second context callback does nothing.
    */
   public boolean injected = false;

   public Hilt_SystemTaskSubmitActivity() {
      // The listener has to exist before the context becomes available, so it is added during
      // construction.
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new Hilt_SystemTaskSubmitActivity.InjectingContextListener());
   }

   private void initSavedStateHandleHolder() {
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // When the holder reports itself invalid, it receives this activity's default ViewModel
         // creation extras.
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
      // ViewModels with a Hilt key are built by Hilt; any others fall back to the superclass
      // factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((SystemTaskSubmitActivity_GeneratedInjector)this.generatedComponent()).injectSystemTaskSubmitActivity((SystemTaskSubmitActivity)UnsafeCasts.unsafeCast(this));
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
      // Double-checked locking: after the first creation no lock is taken, and the second check
      // inside the lock stops two threads from each building a manager.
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
         Hilt_SystemTaskSubmitActivity.this.inject();
      }
   }
}
