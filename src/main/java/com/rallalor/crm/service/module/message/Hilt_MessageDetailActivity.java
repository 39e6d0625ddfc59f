/*
 * Wires MessageDetailActivity into Hilt. The constructor registers a listener that injects fields
 * once a context exists. The component manager is made lazily under a lock and supplies the
 * activity component. onCreate then attaches a saved-state holder for view models built through
 * the Hilt factory, and onDestroy clears it. Subclasses rely on this order, so their onCreate and
 * onDestroy must call super.
 */
package com.rallalor.crm.service.module.message;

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

public abstract class Hilt_MessageDetailActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMActivity<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lock in componentManager shows other threads a fully built
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injection starts, so a call that re-enters inject while fields are being set also
   * returns early.
   */
  public boolean injected = false;

  public Hilt_MessageDetailActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    // In androidx, ComponentActivity fires this during its own onCreate, before the rest of
    // onCreate runs. Fields are therefore set before any subclass code that follows
    // super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_MessageDetailActivity.this.inject();
      }
    });
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Runs only when the application holds a Hilt component; otherwise savedStateHandleHolder stays
   * null, which onDestroy allows for. An invalid holder is given the activity's default creation
   * extras so a SavedStateHandle can be built from them.
   */
  private void initSavedStateHandle() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Provides the ActivityComponentManager which is used to create the ActivityComponent.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check skips the lock once a manager exists. The second check inside the lock
    // stops two threads from each creating one.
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
    // Wraps the default factory, so view models Hilt knows are built by injection and others fall
    // back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * This is a no-op if called more than once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((MessageDetailActivity_GeneratedInjector) generatedComponent()).injectMessageDetailActivity(UnsafeCasts.<MessageDetailActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Placed after super.onCreate, so the holder is ready before subclass code that follows its
    // own super call.
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application had no Hilt component, because initSavedStateHandle then assigns
    // nothing.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
