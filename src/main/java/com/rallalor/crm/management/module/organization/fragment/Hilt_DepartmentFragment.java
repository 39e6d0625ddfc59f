/*
 * Base fragment that links DepartmentFragment to Hilt. On attach it builds a component-aware
 * wrapper around the host context once, then injects the fragment once through a lazily created
 * FragmentComponentManager. getContext() and the layout inflater both hand out wrapped contexts,
 * and the default view-model factory is wrapped for Hilt view models.
 */
package com.rallalor.crm.management.module.organization.fragment;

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

public abstract class Hilt_DepartmentFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper and reused by getContext() for the rest of the fragment's
   * life.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean fragmentInjected = false;

  /**
   * Read from a flag when the wrapper is built. When true, getContext() keeps returning the
   * wrapper even after the host context is gone.
   */
  public boolean handledFragmentGetContextBug = false;

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      handledFragmentGetContextBug = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Creates the component manager for this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null. With the flag false this returns null, like a
    // plain fragment, and with the flag true it returns the existing wrapper.
    if (super.getContext() == null && !handledFragmentGetContextBug) {
      return null;
    } else {
      ensureContextWrapper();
      return componentContext;
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on componentManagerLock: the inner check stops two threads that both
    // saw null from each creating a manager.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // An existing wrapper must belong to this same activity. Attaching to a different activity
    // throws, rather than keeping a component tied to the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // super.onAttach(context) can also reach the Activity overload. The null check in
    // ensureContextWrapper and the fragmentInjected flag keep that second pass from repeating
    // work.
    inject();
  }

  public void inject() {
    if (!fragmentInjected) {
      fragmentInjected = true;
      DepartmentFragment_GeneratedInjector injector = (DepartmentFragment_GeneratedInjector) generatedComponent();
      injector.injectDepartmentFragment(UnsafeCasts.<DepartmentFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context wrapper tied to the fragment, not just the
    // activity's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }
}
