/*
 * Base activity layer that fills TaskListActivity's injected members through Hilt and routes
 * default ViewModel creation through Hilt's factory. A listener added in the constructor runs
 * inject once the activity's context is available. inject gets the component from the lazily built
 * ActivityComponentManager and casts it to TaskListActivity_GeneratedInjector. onCreate fetches
 * the SavedStateHandleHolder from that manager, and onDestroy clears it.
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

public abstract class Hilt_TaskListActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMActivity<VB, VM> implements GeneratedComponentManagerHolder {
   /**
    * Null when the Application is not a Hilt component holder, hence the null check in onDestroy.
    */
   public SavedStateHandleHolder savedStateHandleHolder;
   /**
    * Volatile so threads reading it after the locked creation see a fully built manager.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Raised before injecting, so a repeated context callback leaves the members as they are.
    */
   public boolean injected = false;

   public Hilt_TaskListActivity() {
      // Registered at construction so the callback for the first available context is not missed.
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new Hilt_TaskListActivity.InjectingContextListener());
   }

   private void initSavedStateHandleHolder() {
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // If the holder reports itself invalid, it is given this activity's default ViewModel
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
      // ViewModels known to Hilt are built by Hilt's factory; any others go to the superclass
      // factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((TaskListActivity_GeneratedInjector)this.generatedComponent()).injectTaskListActivity((TaskListActivity)UnsafeCasts.unsafeCast(this));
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
      // Double-checked locking: no lock once the manager exists, and a second check under the lock
      // so only one manager is ever created.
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
         Hilt_TaskListActivity.this.inject();
      }
   }
}
