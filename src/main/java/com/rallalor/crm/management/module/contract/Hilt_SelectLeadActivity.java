/*
 * Hilt_SelectLeadActivity performs Hilt field injection for SelectLeadActivity and sends ViewModel
 * creation through Hilt's factory. The constructor registers a context-available listener, so
 * inject() runs when the activity receives its context, which happens before onCreate. inject()
 * gets the activity component from a lazily built ActivityComponentManager and passes the activity
 * to SelectLeadActivity_GeneratedInjector. onCreate then fetches the component's
 * SavedStateHandleHolder, and onDestroy clears it.
 */
package com.rallalor.crm.management.module.contract;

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

public abstract class Hilt_SelectLeadActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseVMActivity<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * componentManager() creates this on first use. It is volatile so that the double-checked
   * locking there shows other threads a fully constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the injector runs at most once, even if inject() is called again after the
   * context listener has run.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_SelectLeadActivity() {
    addInjectListener();
  }

  private void initSavedStateHandle() {
      // The holder is fetched only when the application hosts a Hilt component; otherwise
      // savedStateHandleHolder stays null.
      if (getApplication() instanceof GeneratedComponentManager) {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // An invalid holder has no creation extras yet, so the activity's default ViewModel
        // creation extras are supplied to it.
        if (savedStateHandleHolder.isInvalid()) {
          savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
      }
    }

  private void addInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the first read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating one.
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
    // Wraps the default factory so ViewModels registered with Hilt are built by Hilt, with the
    // superclass factory passed in as the delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The component object is cast to the injector interface, which relies on the activity
      // component implementing SelectLeadActivity_GeneratedInjector.
      SelectLeadActivity_GeneratedInjector _hiltInternalFactoryFactory = ((SelectLeadActivity_GeneratedInjector) generatedComponent());
      // unsafeCast narrows this abstract base to SelectLeadActivity without a compile-time check.
      SelectLeadActivity selectLeadActivity = UnsafeCasts.<SelectLeadActivity>unsafeCast(this);
      _hiltInternalFactoryFactory.injectSelectLeadActivity(selectLeadActivity);
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when initSavedStateHandle never assigned it, because the application was not a
    // GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
