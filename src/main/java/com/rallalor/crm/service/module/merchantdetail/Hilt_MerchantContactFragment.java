/*
 * Connects a BaseVMFragment subclass to Hilt injection. On attach it builds a context wrapper
 * around the host context, then injects the concrete MerchantContactFragment through a lazily
 * created FragmentComponentManager. getContext() and the layout inflater both hand out Hilt
 * wrappers, so lookups and inflated views see this fragment's component. The component manager,
 * the wrapper and the injected flag are per-instance state shared by these methods, and the base
 * onAttach must run before the wrapper is built. View models get Hilt's default factory, which
 * wraps the superclass factory.
 */
package com.rallalor.crm.service.module.merchantdetail;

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

public abstract class Hilt_MerchantContactFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * The Hilt {@link ContextWrapper} returned by {@link #getContext()}.
     */
    public ContextWrapper contextWrapper;

    /**
     * Whether the fragment getContext() fix is disabled.
     */
    public boolean contextFixDisabled;

    /**
     * Volatile so that the double-checked locking in componentManager() publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Used only to guard the first creation of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Called at most once per instance, from inside the lock in componentManager(); every later
     * lookup returns what this produced.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Lazily creates the Hilt context wrapper around the fragment's base context.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Reads super.getContext(), because this class's getContext() calls back into this
            // method and would recurse.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read together with the wrapper and never refreshed; it decides how getContext()
            // behaves after detach.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check skips the lock once the manager exists; the second, inside the lock,
        // stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    // Inflates layouts with the Hilt context wrapper.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a copy of the inflater pointing at a fresh Hilt wrapper, so views inflated
        // through it get that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Injects the fragment once through its generated component.
    public void inject() {
        // Both onAttach overloads call inject(), so this guard turns the second call into a no-op.
        if (!injected) {
            // Set before the injector call; the unchecked cast assumes this instance really is a
            // MerchantContactFragment.
            injected = true;
            ((com.rallalor.crm.service.module.merchantdetail.MerchantContactFragment_GeneratedInjector) generatedComponent()).injectMerchantContactFragment(UnsafeCasts.<com.rallalor.crm.service.module.merchantdetail.MerchantContactFragment>unsafeCast(this));
        }
    }
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The base onAttach sets the host context that ensureContextWrapper reads, so it must come
        // first.
        ensureContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // After detach the base context is null: with the flag false this returns null; with it
        // true, the cached wrapper keeps being returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @CallSuper
    @MainThread
    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cached wrapper is never rebuilt, so attaching to an activity other than the one it
        // wraps fails this state check.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory keeps the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
