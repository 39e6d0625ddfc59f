/*
 * Base class for ForgotPasswordStep2Fragment that ties Hilt member injection to the fragment
 * lifecycle. A FragmentComponentManager is built lazily on first use. generatedComponent returns
 * that manager's component, and inject casts it to this fragment's injector interface. Both
 * onAttach overloads run super, then build the context wrapper, then inject, so injected members
 * exist before the fragment's onCreate. getContext and onGetLayoutInflater return contexts wrapped
 * for this fragment's component, and view models are created through Hilt's factory.
 */
package com.rallalor.crm.user.module.forgotpassword;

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

public abstract class Hilt_ForgotPasswordStep2Fragment<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseVMFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until componentManager() is first called, and is never reassigned afterwards.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set once by inject and never cleared, which limits injection to one time per fragment
     * instance.
     */
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check under the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Override to provide a different component manager.
     */
    public FragmentComponentManager createComponentManager() {
        // Called at most once per fragment, while holding the lock in componentManager().
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Null until attach or the first getContext call, and onAttach(Activity) reads a non-null
     * value as a sign of an earlier attach.
     */
    public ContextWrapper contextWrapper;

    public boolean contextFixDisabled;

    /**
     * Built once, from the context present at the first call. Later calls keep that wrapper, even
     * after a reattach.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() is read here because the overridden getContext calls
            // ensureContextWrapper and would recurse while the wrapper is null.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the fix enabled, an unattached fragment reports null like a plain Fragment instead
        // of handing out the old wrapper. contextFixDisabled stays false until the first
        // ensureContextWrapper call.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @MainThread
    @CallSuper
    @Override
    @SuppressWarnings({"deprecation", "RestrictTo"})
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper and injected members belong to the first activity, so attaching to a
        // different one fails here.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // In androidx, super.onAttach(context) also invokes onAttach(Activity) for an activity
        // host. The wrapper and injection are then usually done already, and the next two calls
        // have no effect.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public void inject() {
        // The flag is set before injecting, so a second onAttach, or a call made during injection,
        // never injects twice.
        if (!injected) {
            // generatedComponent is typed Object, and the cast below throws ClassCastException
            // unless the component implements this fragment's injector interface.
            injected = true;
            ((ForgotPasswordStep2Fragment_GeneratedInjector) generatedComponent()).injectForgotPasswordStep2Fragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // cloneInContext returns a new inflater, so the one from super is left without the
        // wrapper.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapped for this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, which stays available for view models that are not
        // in its map.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
