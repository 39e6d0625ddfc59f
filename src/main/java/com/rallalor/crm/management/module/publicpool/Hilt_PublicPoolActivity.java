/*
 * Base activity for PublicPoolActivity that runs Hilt injection and owns the activity's component
 * manager. The constructor registers a listener, so injection runs once the activity's context
 * becomes available. The component manager is created lazily under a lock and then reused.
 * onCreate prepares the saved-state holder after the superclass has run, and onDestroy clears it.
 * The injected flag stops the activity from being injected twice.
 */
package com.rallalor.crm.management.module.publicpool;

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

public abstract class Hilt_PublicPoolActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMActivity<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * The volatile field and the lock together let the double-checked creation in componentManager()
   * publish a fully built manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so repeated listener callbacks or manual inject() calls do
   * nothing.
   */
  public boolean injected = false;

  /**
   * Stays null when the application is not a GeneratedComponentManager; onDestroy checks for that
   * case.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_PublicPoolActivity() {
    super();
    // Registering in the constructor ensures the listener exists before the activity reports that
    // its context is available.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Overridable hook; componentManager() calls it at most once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unsynchronised read skips the lock once the manager is set. The
    // second check, inside the lock, stops two threads that both saw null from each building a
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can create its view models, and passes the superclass
    // factory in as the delegate.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandle() {
    // Only applications that hold Hilt's component manager supply a holder; otherwise this step is
    // skipped.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid; a valid holder is left
      // unchanged.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the superclass setup has finished first.
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    // The flag makes this a one-time step. The cast that follows requires generatedComponent() to
    // implement PublicPoolActivity_GeneratedInjector and this object to be a PublicPoolActivity.
    if (!injected) {
      injected = true;
      ((PublicPoolActivity_GeneratedInjector) generatedComponent()).injectPublicPoolActivity(UnsafeCasts.<PublicPoolActivity>unsafeCast(this));
    }
  }
}
