/*
 * Wires MessageFragment into Hilt. On attach it wraps the host context in a Hilt context wrapper,
 * then injects fields once through the lazily built fragment component. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views resolve through
 * this fragment's component. The default view-model factory is replaced with one that can build
 * injected view models. The wrapper and injected flag last for the fragment's life, so one
 * instance must not be attached to a second activity.
 */
package com.rallalor.crm.service.module.message;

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

public abstract class Hilt_MessageFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lock in componentManager publishes a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Built from the first host context and then reused; later attaches compare its activity with
   * theirs.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read once, together with the wrapper. When true, getContext keeps returning the wrapper after
   * detach instead of null.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * No-op once the wrapper exists, so a later attach keeps the first context and the first flag
   * value.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Provides the FragmentComponentManager which is used to create the FragmentComponent.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Checked before initContextWrapper, so the first attach, with a null wrapper, passes. A later
    // attach from a different activity makes checkState throw IllegalStateException.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // In androidx, super.onAttach(Context) calls the Activity overload when there is a host
    // activity, so the check and injection may already have run. The calls below are then no-ops.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  /**
   * This is a no-op if called more than once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((MessageFragment_GeneratedInjector) generatedComponent()).injectMessageFragment(UnsafeCasts.<MessageFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment normally returns null here. For example, with super.getContext() null
    // and the flag false the result is null, but with the flag true it is the wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper, so views inflated for this fragment reach its component
    // through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
