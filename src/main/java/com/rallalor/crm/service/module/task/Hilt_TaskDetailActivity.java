/*
 * Base activity layer that fills TaskDetailActivity's injected members through Hilt and routes
 * default ViewModel creation through Hilt's factory. The constructor adds a listener that calls
 * inject when the activity's context becomes available. inject reads the component from the lazily
 * built ActivityComponentManager and casts it to TaskDetailActivity_GeneratedInjector. onCreate
 * then takes the SavedStateHandleHolder from the same manager, and onDestroy clears it.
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

public abstract class Hilt_TaskDetailActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMActivity<VB, VM> implements GeneratedComponentManagerHolder {
   /**
    * Remains null unless the Application is a Hilt component holder; onDestroy guards against that
    * case.
    */
   public SavedStateHandleHolder savedStateHandleHolder;
   /**
    * Volatile so the double-checked creation below publishes a completely built manager.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Set before the injector call, so injection happens at most once per instance.
    */
   public boolean injected = false;

   public Hilt_TaskDetailActivity() {
      // Adding the listener in the constructor ensures it is registered before the
      // context-available callback.
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new Hilt_TaskDetailActivity.InjectingContextListener());
   }

   private void initSavedStateHandleHolder() {
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // An invalid holder gets this activity's default ViewModel creation extras.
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
      // Hilt's factory creates the ViewModels it has keys for and defers any others to the
      // superclass factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((TaskDetailActivity_GeneratedInjector)this.generatedComponent()).injectTaskDetailActivity((TaskDetailActivity)UnsafeCasts.unsafeCast(this));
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
      // The outer check avoids locking once the manager exists; the inner check stops two threads
      // from both creating one.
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
         Hilt_TaskDetailActivity.this.inject();
      }
   }
}
