/*
 * Base class for the invite code preview activity that connects it to dependency injection.
 * Constructing the activity registers a context-available listener, and that listener injects the
 * activity once through the component obtained from a lazily created ActivityComponentManager.
 * After super.onCreate, the saved-state holder is taken from the manager if the application is a
 * GeneratedComponentManager; onDestroy clears it. The default view-model factory is wrapped so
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

public abstract class Hilt_InviteCodePreviewActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMActivity<VB, VM> implements GeneratedComponentManagerHolder {
	public SavedStateHandleHolder savedStateHandleHolder;
	/**
	 * Declared volatile so the unlocked null check in componentManager() never sees a partly
	 * constructed manager.
	 */
	public volatile ActivityComponentManager componentManager;
	public final Object componentLock = new Object();
	/**
	 * Set on the first inject call, so later calls return without injecting again.
	 */
	public boolean injected = false;

	public Hilt_InviteCodePreviewActivity() {
		super();
		this._initHiltInternal();
	}

	private void _initHiltInternal() {
		// Context availability is reported before the subclass's onCreate body runs, so
		// dependencies are in place by then.
		this.addOnContextAvailableListener(new OnContextAvailableListener() {
			public void onContextAvailable(Context context) {
				Hilt_InviteCodePreviewActivity.this.inject();
			}
		});
	}

	public final ActivityComponentManager componentManager() {
		// The first check avoids locking once the manager exists; the second, under componentLock,
		// stops two threads from each creating one.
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
	 * Called only from componentManager(), at most once per activity; a subclass may override it
	 * to return another manager.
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
		// Marking the activity injected before calling the injector makes a nested call a no-op.
		// The cast means this object must be an InviteCodePreviewActivity.
		if (!this.injected) {
			this.injected = true;
			((InviteCodePreviewActivity_GeneratedInjector)this.generatedComponent()).injectInviteCodePreviewActivity(UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	@CallSuper
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Placed after super.onCreate, by which point the context listener has already run inject.
		this.initSavedStateHolder();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Null whenever the application is not a GeneratedComponentManager, in which case
		// onDestroy skips the clear.
		if (this.savedStateHandleHolder != null) {
			this.savedStateHandleHolder.clear();
		}
	}

    /**
     * Takes the holder from the component manager only when the application implements
     * GeneratedComponentManager; if the holder reports itself invalid, it is given the default
     * view-model creation extras.
     */
    @SuppressWarnings("deprecation")
	private void initSavedStateHolder() {
		if (this.getApplication() instanceof GeneratedComponentManager) {
			this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
			if (this.savedStateHandleHolder.isInvalid()) {
				this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
			}
		}
	}
}
