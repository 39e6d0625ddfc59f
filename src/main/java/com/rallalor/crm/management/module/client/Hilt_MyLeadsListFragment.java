/*
 * Connects MyLeadsListFragment to dependency injection. An attach callback wraps the host context,
 * creates the fragment component manager once, and injects the fragment through
 * MyLeadsListFragment_GeneratedInjector. getContext and onGetLayoutInflater pass on wrapped
 * contexts, so views and callers reach the same component. The wrapper is set before inject runs,
 * and the injected flag means a repeated attach does not inject again.
 */
package com.rallalor.crm.management.module.client;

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

public abstract class Hilt_MyLeadsListFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Null before ensureContextWrapper; onAttach(Activity) uses its activity to reject an attach to
   * a different host.
   */
  public ContextWrapper componentContext;

  /**
   * Stored with the wrapper; when true, getContext keeps handing out the wrapper after the base
   * context is cleared.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile so that threads reading outside the lock see a complete manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Marked true before the injector call, so a repeat call from the other attach overload returns
   * at once.
   */
  public boolean injected = false;

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Implements GeneratedComponentManagerHolder.
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: before onAttach the base context is null and the flag is false, so the result is
    // null rather than a wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory with the one from DefaultViewModelFactories, which keeps the
    // base factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MyLeadsListFragment_GeneratedInjector) generatedComponent()).injectMyLeadsListFragment(UnsafeCasts.<MyLeadsListFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this inflater get a context wrapped around this fragment and so can
    // reach its component.
    return result.cloneInContext(
        FragmentComponentManager.createContextWrapper(result, this));
  }

  // Lazily wraps the base context so the fragment component can be reached from it.
  private void ensureContextWrapper() {
    // Only the first call computes the wrapper and the flag, both from the same base context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the second null check under the lock stops two racing threads from
    // each building a manager.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails unless this is the first attach or the existing wrapper already points at the same
    // activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
