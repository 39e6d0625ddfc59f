/*
 * Gives a BaseVMFragment subclass Hilt injection. On attach, the host context is wrapped once and
 * the members are injected through a lazily created FragmentComponentManager. getContext returns
 * that wrapper, the layout inflater is cloned onto a fragment-bound wrapper, and the default
 * view-model factory is routed through Hilt. Before onAttach nothing is wrapped or injected, and
 * the injected flag makes injection happen once even though both onAttach overloads call it.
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

public abstract class Hilt_CompanyInfoFragment<VB extends ViewBinding, VM extends BaseViewModel>
    extends BaseVMFragment<VB, VM> implements GeneratedComponentManagerHolder {
          /**
           * Created at most once per fragment instance; volatile so a thread that skips the lock
           * never sees a half-built manager.
           */
          public volatile FragmentComponentManager cachedComponentManager;

          /**
           * Dedicated monitor for componentManager, kept apart from the fragment object itself.
           */
          public final Object componentManagerLock = new Object();

          public ContextWrapper contextWrapper;

          /**
           * Written only in ensureContextWrapper, so it stays false until the first attach.
           */
          public boolean contextFixDisabled;

          /**
           * Flipped before the injector call, so any later inject call, from either onAttach
           * overload, does nothing.
           */
          public boolean injected = false;

@Override
public final FragmentComponentManager componentManager() {
// Double-checked locking: the inner null test stops two threads that both saw null outside the
// lock from each creating a manager.
if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
          if (cachedComponentManager == null) {
              cachedComponentManager = createComponentManager();
          }
      }
}
return cachedComponentManager;
}

/**
 * Reached only from componentManager under the lock; overridable so a subclass can supply another
 * manager.
 */
public FragmentComponentManager createComponentManager() {
return new FragmentComponentManager(this);
}

  /**
   * Valid only after super.onAttach, because both the wrapper and the flag are derived from the
   * host context held by the base class.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

@Override
public Context getContext() {
  // Unattached fragments report null while the fix is enabled. With the fix disabled, a detached
  // fragment keeps returning the wrapper from its earlier attach.
  if (super.getContext() == null && !contextFixDisabled) {
    return null;
  }
  ensureContextWrapper();
  return contextWrapper;
}

@Override
  @CallSuper
  public void onAttach(Context context) {
    // The base class must store the host context before ensureContextWrapper reads it.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }


  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Fails with an exception when an existing wrapper belongs to a different activity, as when
    // the same fragment object is attached to a recreated activity.
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureContextWrapper();
    inject();
  }


  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clone the inflater with a context wrapped for this fragment.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a fragment-bound context, through which Hilt can find
    // the fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base class's default factory becomes the delegate of the Hilt view-model factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set first. The cast depends on this instance actually being a
      // CompanyInfoFragment.
      injected = true;
      ((CompanyInfoFragment_GeneratedInjector) generatedComponent()).injectCompanyInfoFragment(
          UnsafeCasts.<CompanyInfoFragment>unsafeCast(this));
    }
  }

/**
 * Builds the component manager on first use, then returns its component.
 */
@Override  public final Object generatedComponent() {
           return componentManager().generatedComponent();
}
}
