/*
 * Base fragment that adds Hilt injection to the role person screen built on BaseVMFragment. When
 * attached, it wraps the host context in a ContextWrapper bound to this fragment and then injects
 * once through a FragmentComponentManager created on demand. getContext() and
 * onGetLayoutInflater() expose fragment-bound contexts, so view inflation and lookups go through
 * this fragment. The default view-model factory goes through Hilt. The wrapper, the get-context
 * flag and the injected flag are fixed on first attach.
 */
package com.rallalor.crm.management.module.leaddetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.rallalor.base.ui.BaseVMFragment;
import com.rallalor.base.ui.vm.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RolePersonFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMFragment<VB, VM> implements GeneratedComponentManagerHolder {
   /**
    * Volatile, which the double-checked creation in componentManager() needs so no thread sees a
    * partly built manager.
    */
   public volatile FragmentComponentManager fragmentComponentManager;
   public final Object componentLock = new Object();
   /**
    * Created on first attach and kept; reattachment to a different activity is detected by
    * comparing against it.
    */
   public ContextWrapper contextWrapper;
   /**
    * Read once from the host context; it controls whether a detached getContext() yields null.
    */
   public boolean disableGetContextFix;
   public boolean injected = false;

   public Hilt_RolePersonFragment() {
   }

   private void initContextWrapper() {
      // Built only once; a later attach keeps the first wrapper even when super.getContext()
      // changes.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked lazy creation of the component manager
      if (this.fragmentComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.fragmentComponentManager == null) {
               this.fragmentComponentManager = this.createComponentManager();
            }
         }
      }
      return this.fragmentComponentManager;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // With no host context, null is returned unless the flag disables this, in which case the
      // wrapper from the earlier attach is returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // Set before the injector call, so repeated attaches through either overload inject only
      // once.
      if (!this.injected) {
         this.injected = true;
         ((RolePersonFragment_GeneratedInjector)this.generatedComponent()).injectRolePersonFragment((RolePersonFragment) UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // Fails when a wrapper exists for another activity. For example, attach to activity A builds
      // A's wrapper; attaching later to B finds A, which is not B, so sameActivity is false and
      // checkState throws.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // The wrapper is set up before inject(), which resolves this fragment's component.
      this.initContextWrapper();
      this.inject();
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      // Wrapper first, injection second, as in the Activity overload, with no host comparison.
      this.initContextWrapper();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The cloned inflater carries a fragment-bound wrapper, so views inflated here resolve
      // through this fragment's context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
