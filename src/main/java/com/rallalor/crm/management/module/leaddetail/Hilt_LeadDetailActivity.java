/*
 * Base activity that adds Hilt injection to the lead detail screen built on BaseVMActivity. The
 * constructor registers a context-available listener, so inject() runs when a context first
 * becomes available. inject() pulls dependencies through an ActivityComponentManager that is
 * created lazily and shared. onCreate links the SavedStateHandleHolder to the default view-model
 * creation extras, and onDestroy clears it. The default view-model factory is routed through Hilt
 * so injected view models can be built for this activity.
 */
package com.rallalor.crm.management.module.leaddetail;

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

public abstract class Hilt_LeadDetailActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMActivity<VB, VM> implements GeneratedComponentManagerHolder {
   /**
    * Volatile so the double-checked creation in componentManager() hands other threads a fully
    * built manager and never a half-built one.
    */
   public volatile ActivityComponentManager activityComponentManager;
   public final Object componentLock = new Object();
   /**
    * Guards inject() so the field injection into LeadDetailActivity happens at most once per
    * instance.
    */
   public boolean injected = false;
   public SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_LeadDetailActivity() {
      // Registering here, before any lifecycle callback, makes injection run as soon as a context
      // exists and before subclasses use injected fields.
      this.registerInjectionListener();
   }

   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_LeadDetailActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandle() {
      // The holder is looked up only when the application is itself a component manager; otherwise
      // savedStateHandleHolder stays null, which onDestroy tolerates.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         // Extras are supplied only while the holder reports itself invalid; a holder that is
         // already valid keeps what it has.
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }

      }
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked lazy creation of the component manager
      if (this.activityComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.activityComponentManager == null) {
               this.activityComponentManager = this.createComponentManager();
            }
         }
      }
      return this.activityComponentManager;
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
      // Passes the superclass factory to Hilt's activity factory and returns the factory Hilt
      // builds from it.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before the injector call, so a nested call to inject() during injection
         // returns without injecting again.
         this.injected = true;
         ((LeadDetailActivity_GeneratedInjector)this.generatedComponent()).injectLeadDetailActivity((LeadDetailActivity) UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @CallSuper
   public void onCreate(@Nullable Bundle bundle) {
      super.onCreate(bundle);
      this.initSavedStateHandle();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Null when the application is not a GeneratedComponentManager, because initSavedStateHandle
      // then never assigns it.
      if (this.savedStateHandleHolder != null) {
         this.savedStateHandleHolder.clear();
      }

   }
}
