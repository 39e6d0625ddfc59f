/*
 * Base class for the invite code activity that ties dependency injection to the activity
 * lifecycle. The constructor registers a context-available listener that calls inject once. inject
 * gets the activity component from a lazily built ActivityComponentManager and passes the activity
 * to the component's injector. onCreate then fetches the saved-state holder when the application
 * hosts a component manager, and onDestroy clears it. The view-model factory is wrapped so that
 * view models can be created through the component.
 */
package com.rallalor.crm.service.module.invite;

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

public abstract class Hilt_InviteCodeActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMActivity<VB, VM> implements GeneratedComponentManagerHolder {

	public SavedStateHandleHolder savedStateHandleHolder;
	/**
	 * volatile, so a thread that sees a non-null value in the unlocked check also sees a fully
	 * built manager.
	 */
	public volatile ActivityComponentManager componentManager;
	public final Object componentLock = new Object();
	/**
	 * Guards inject so that fields are set only once, even if the context-available callback fires
	 * again.
	 */
	public boolean injected = false;

	public Hilt_InviteCodeActivity() {
		super();
		this._initHiltInternal();
	}

	@SuppressWarnings("deprecation")
	private void _initHiltInternal() {
		// The listener runs as soon as the activity has a context, so injected fields are set
		// before subclass code in onCreate uses them.
		this.addOnContextAvailableListener(new OnContextAvailableListener() {
			public void onContextAvailable(Context context) {
				Hilt_InviteCodeActivity.this.inject();
			}
		});
	}

	public final ActivityComponentManager componentManager() {
		// Double-checked locking: only the first caller creates the manager; later callers skip
		// the lock entirely.
		if (this.componentManager == null) {
			Object lock = this.componentLock;
			synchronized(lock) {
				if (this.componentManager == null) {
					this.componentManager = this.createComponentManager();
				}
			}
		}

		return this.componentManager;
	}

	/**
	 * Left overridable so a subclass can supply a different manager; componentManager() calls it
	 * at most once.
	 */
	public ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	public final Object generatedComponent() {
		return this.componentManager().generatedComponent();
	}

	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public void inject() {
		// The flag is set before the injector runs, so a re-entrant call during injection does
		// nothing. The cast requires this object to be an InviteCodeActivity.
		if (!this.injected) {
			this.injected = true;
			((InviteCodeActivity_GeneratedInjector)this.generatedComponent()).injectInviteCodeActivity(UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	@CallSuper
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, by which point the context listener has already injected this
		// activity.
		this.initSavedStateHolder();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The holder stays null when the application is not a GeneratedComponentManager, so there
		// is nothing to clear.
		if (this.savedStateHandleHolder != null) {
			this.savedStateHandleHolder.clear();
		}
	}

	private void initSavedStateHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
			this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
			// An invalid holder is given this activity's default view-model creation extras before
			// it is used.
			if (this.savedStateHandleHolder.isInvalid()) {
				this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
			}
		}
	}
}
